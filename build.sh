set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target
C=node_modules/@capacitor/android/capacitor/src/main
S= J=
for a in target/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; J=$J:$d/classes.jar
  [ ! -d $d/res ] || S="$S -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' target/*/res/values/values.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/*/AndroidManifest.xml | tr '\n' :)
mkdir -p target/r target/c/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -I target/android-all-*.jar \
  -A src/main/assets -A $C/assets -F target/app.ap_ -J target/r --extra-packages ${P}com.getcapacitor.android
rm target/r/com/calrirex/app/R.java
echo android_resource_apk=target/app.ap_ > target/c/com/android/tools/test_config.properties
J=$(echo target/*.jar | tr ' ' :)$J
javac -nowarn -d target/c -cp $J $(find src $C/java target/r -name '*.java')
java -cp target/c:$J org.junit.runner.JUnitCore com.calrirex.app.MainActivityTest

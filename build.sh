set -e
mvn -q test-compile
M=~/.m2/repository
rm -rf target/res && cp -r src/main/res target/res
awk '/class/{t=$5} /int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/solnenix/mobile/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.apk
unzip -p $M/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test

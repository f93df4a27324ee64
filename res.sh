#!/bin/sh -e
cd target
for a in $(tr : '\n' <classpath | grep aar$); do
d=aar/${a##*/}
mkdir -p $d/res
unzip -qo $a -d $d
S="$S -S $d/res"
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' aar/*/res/values/*.xml
find aar -name \*.jar -exec unzip -qo {} -d classes \;
mkdir -p r stub/values
(echo '<resources>'
for a in lStar=647 windowSplashScreenBackground=62c windowSplashScreenAnimatedIcon=62d windowSplashScreenAnimationDuration=62e windowSplashScreenIconBackgroundColor=630; do
echo "<attr name=\"${a%=*}\"/><public type=\"attr\" name=\"${a%=*}\" id=\"0x01010${a#*=}\"/>"
done
echo '</resources>') >stub/values/attrs.xml
echo '<manifest package="android"/>' >AndroidManifest.xml
aapt package -x -M AndroidManifest.xml -S stub -F stub.apk
aapt package -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -I stub.apk -J r --extra-packages $P -F r.apk
javac -d classes $(find r -name R.java)

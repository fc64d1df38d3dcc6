cd target
[ -z "$(find ../pom.xml ../r.sh ../src/main/res ../src/main/*.xml -newer r.ap_ 2>&1)" ]&&exit
[ -e /usr/bin/aapt ]||(apt-get -qq update&&apt-get -qq install -y aapt android-framework-res)
rm -rf a r;mkdir a r
for f in dependency/*.aar;do d=a/${f#*/};unzip -qo $f -d $d;unzip -qo $d/classes.jar -d classes;[ -s $d/R.txt ]&&P="$P $(grep -om1 'package="[^"]*' $d/AndroidManifest.xml|cut -c10-)";done
sed -i 's/<id /<item type="id" /g;s/format="[^"]*" name="android/name="android/g;s/"@id/"@+id/g' a/*/res/*/*.xml
aapt p -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res$(printf ' -S %s' a/*/res) -J r -F r.ap_||exit
f=r/com/brilelin/ovpn/R.java;sed -i 's/static final c/static c/' $f
c=$(sed -n 's/.*static class \(.*\) {/public static class \1 extends com.brilelin.ovpn.R.\1{}/p' $f)
for p in $P;do d=r/$(echo $p|tr . /);mkdir -p $d;echo "package $p;public class R{$c}">$d/R.java;done

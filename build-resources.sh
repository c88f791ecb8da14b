#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar onto the class paths, then makes R and the
# resource package with Debian's aapt2, and tells Robolectric where they are.
set -euo pipefail
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar-x $t/res-zip $t/generated-sources/r
mkdir -p $t/aar-x $t/res-zip $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
pkgs=()
libs=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  # androidx.test:monitor comes with Robolectric and belongs on the test class path only.
  case $name in monitor-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o $t/res-zip/$name.zip
    libs+=(-R $t/res-zip/$name.zip)
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt2 compile --dir src/main/res -o $t/res-zip/app.zip
aapt2 link -I $fw --manifest src/main/AndroidManifest.xml -o $t/resources.ap_ \
  --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  --auto-add-overlay "${libs[@]}" -R $t/res-zip/app.zip
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.eltaria.videocallab
PROPS

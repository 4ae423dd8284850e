#!/bin/bash
# Unpacks the classes of the AAR dependencies and makes R and the resource table with Debian's aapt.
set -e
T=target
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r src/main/assets
for f in $T/test-aar-files/*.aar; do
  [ -f "$f" ] && unzip -qo "$f" classes.jar -d $T/test-aars && unzip -qo $T/test-aars/classes.jar -d $T/test-classes 
done
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  # older aapt reads neither <id> tags nor formats on android: attributes
  [ -d "$d/res/values" ] && sed -i -e 's/<id name=/<item type="id" name=/' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' "$d"/res/values/values.xml
  [ -d "$d/res" ] && find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes 
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes ; done
done
res=(-S src/main/res)
pkgs=()
for a in $T/aars/*/; do
  [ -d "$a/res" ] || continue
  res+=(-S "$a/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra:com.bytedance.sdk.openadsdk" -A src/main/assets -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=fenlezo.com.oscwx
P

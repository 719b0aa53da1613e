#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths, makes R and the
# resource apk with Debian's aapt, and writes Robolectric's test_config.properties.
# Arguments: project dir, build dir, app package, framework-res.apk.
set -euo pipefail
base=$1; target=$2; pkg=$3; framework=$4
x=$target/aars/x
rm -rf "$x" "$target/generated-sources/aapt"
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/aapt"
res_args=(); packages=()
for kind in main test; do
  dest=$target/classes; [ $kind = test ] && dest=$target/test-classes
  for aar in "$target/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $kind = test ] && [ -e "$target/aars/main/$name.aar" ] && continue
    d=$x/$name; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e '/<attr name="android:lStar"[^>]*\/>/d' -e 's#android:lStar="[^"]*"##g' {} +
      res_args+=(-S "$d/res")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/aapt" -F "$target/aapt/resources.ap_"
# lStar is newer than the framework-res.apk that aapt reads: alias core's generated index.
core_r=$target/generated-sources/aapt/androidx/core/R.java
if [ -f "$core_r" ]; then
  idx=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9]*\);.*/\1/p' "$core_r" | head -1)
  [ -n "$idx" ] && sed -i "s#\(public static final int ColorStateListItem_lStar *= *[0-9]*;\)#\1 public static final int ColorStateListItem_android_lStar = $idx;#" "$core_r"
fi
conf=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$conf"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$target/aapt/resources.ap_" "$pkg" > "$conf/test_config.properties"

#!/bin/bash
# Run by Maven (exec-maven-plugin, phase initialize) after maven-dependency-plugin copied every AAR to target/aar-files/.
# usage: android-res.sh FRAMEWORK.apk API
#  1) unzip each AAR; its classes.jar (+ libs/*.jar) -> target/classes (so javac and the tests see them)
#  2) aapt 1: R.java for the app and for every library package -> target/generated-sources/r, resources -> target/resources.ap_
#  3) target/test-classes/com/android/tools/test_config.properties, read by Robolectric (binary resources)
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target; FW=$1; FW_API=$2
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  if [ "$(id -u)" = 0 ]; then (apt-get update -qq && apt-get install -y -qq aapt android-framework-res) >&2
  else echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; fi
fi
aapt1_fix() {  # rewrite what aapt 2 accepts and aapt 1 rejects
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$1" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +   # forward references
  for q in "$1"/*-v[0-9]*; do     # folders for API levels the framework does not know
    if [ -d "$q" ] && [ "${q##*-v}" -gt "$FW_API" ] 2>/dev/null; then rm -rf "$q"; fi
  done
}
rm -rf $T/aar $T/app-res $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
cp -r src/main/res $T/app-res; aapt1_fix $T/app-res
RES=(-S $T/app-res); PKGS=()
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt1_fix "$d/res"; RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -rf $T/aar-files       # consumed: a version change must not leave an old AAR behind (copy-dependencies re-copies)
ASSETS=(); if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  "${RES[@]}" "${ASSETS[@]}" -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$T/app-res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
PROPS

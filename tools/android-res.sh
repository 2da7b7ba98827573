#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt (aapt1) in ONE run, so the R
# classes of the app and of every library package share the same ids, and
# produce resources.ap_ plus Robolectric's test_config.properties.
# Called by maven-antrun-plugin in generate-sources:  android-res.sh TARGET [AAPT] [FRAMEWORK_RES_APK]
set -euo pipefail
T=$(readlink -f "$1")
AAPT=${2:-aapt}
FW=${3:-/usr/share/android-framework-res/framework-res.apk}
BASE=$(pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
OUT=$T/android
GEN=$T/generated-sources/r
TCFG=$T/generated-test-resources/android/com/android/tools

command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }

# Unzip each AAR (copied by maven-dependency-plugin to aar-files/) into aar/<name>/.
mkdir -p "$T/aar"
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -d "$T/aar/$name" ] && [ "$T/aar/$name" -nt "$f" ] && continue
  rm -rf "$T/aar/$name"; mkdir -p "$T/aar/$name"
  if command -v unzip >/dev/null; then
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' -d "$T/aar/$name" 2>/dev/null || [ $? = 11 ]
  else
    (cd "$T/aar/$name" && jar xf "$f")
  fi
done

# Project R packages that the sources import (or name in full) besides the app's own, and that neither
# the tree (an R.java of its own) nor a library (an AAR's R.txt) holds: aapt writes a copy of the app's R there.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$OUT"
{ grep -rhoE '^import [a-zA-Z0-9_.]+\.R(\.[a-z]+)?;?\s*$' "$BASE/src/main/java" | sed -E 's/^import //; s/;?\s*$//; s/\.R(\.[a-z]+)?$//'
  grep -rhoE '\b[a-z][a-zA-Z0-9_]*(\.[a-zA-Z0-9_]+)+\.R\.[a-z]+\.' "$BASE/src/main/java" | sed -E 's/\.R\.[a-z]+\.$//'
} | sort -u | while read -r p; do
  [ "$p" = "$APP_PKG" ] && continue
  [ -f "$BASE/src/main/java/${p//.//}/R.java" ] && continue
  lib=0
  for m in "$T"/aar/*/AndroidManifest.xml; do
    if grep -q "package=\"$p\"" "$m" && [ -s "$(dirname "$m")/R.txt" ]; then lib=1; break; fi
  done
  [ $lib = 1 ] || echo "$p"
done > "$OUT/extra-packages.new"
EXTRA=$(paste -sd: "$OUT/extra-packages.new")

# Skip when nothing changed (inputs: app res, manifest, unpacked AARs, tools/). Deleted files
# are not noticed: run mvn clean after removing a resource.
STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] && [ -f "$TCFG/test_config.properties" ] \
   && cmp -s "$OUT/extra-packages.new" "$OUT/extra-packages.txt" \
   && [ -z "$(find "$APP_RES" "$MANIFEST" "$T/aar" "$BASE/tools" $([ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets") -newer "$STAMP" -print -quit)" ]; then
  exit 0
fi

rm -rf "$OUT/lib-res" "$GEN"
mkdir -p "$OUT/lib-res" "$GEN" "$TCFG"
mv "$OUT/extra-packages.new" "$OUT/extra-packages.txt"

S_ARGS=()
PKGS=()
for d in "$T"/aar/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  has_res=0
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then has_res=1; fi
  has_r=0
  if [ -s "$d/R.txt" ]; then has_r=1; fi
  if [ $has_res = 1 ]; then
    cp -r "$d/res" "$OUT/lib-res/$name"
    S_ARGS+=(-S "$OUT/lib-res/$name")
  fi
  if [ -n "$pkg" ] && [ $has_r = 1 ]; then PKGS+=("$pkg=$d/R.txt"); fi
done

# Make AAR resources digestible for aapt1 against the API 29 framework.
bash "$BASE/tools/fix-aar-res.sh" "$OUT/lib-res" "$AAPT" "$FW"

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# the libraries' assets (e.g. libphonenumber's metadata) go into the package as Android's build merges them
for d in "$T"/aar/*/assets; do [ -d "$d" ] && ASSETS+=(-A "$d"); done

# -S order: the app's res first (it wins), then the libraries as overlays.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" "${S_ARGS[@]}" "${ASSETS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -I "$FW" -J "$GEN" -F "$OUT/resources.ap_" \
  --output-text-symbols "$OUT"

# R classes of the library packages: each library's own symbols (its R.txt), merged ids.
# (a package whose R.java stands in the tree keeps that one)
for e in "${PKGS[@]}"; do
  p=${e%%=*}
  [ "$p" = "$APP_PKG" ] || [ -f "$BASE/src/main/java/${p//.//}/R.java" ] || echo "$e"
done > "$OUT/libs-r.txt"
java "$BASE/tools/GenR.java" "$OUT/R.txt" "$GEN" "@$OUT/libs-r.txt"

cat > "$TCFG/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_resources=$APP_RES
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
EOF
touch "$STAMP"
echo "android-res.sh: ${#PKGS[@]} AARs with R.txt, $((${#S_ARGS[@]} / 2)) res folders, R.java in $GEN"

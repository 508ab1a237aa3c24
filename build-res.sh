#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, compiles the app's and the libraries' resources with
# Debian's aapt against framework-res.apk, writes the R classes of the app and of every
# library package, and Robolectric's test_config.properties.
# Usage: build-res.sh <build directory>
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
out=${1:-$base/target}
cd "$base"

unpack() { # $1 = folder of .aar files, $2 = where they unpack, $3 = classes folder
  mkdir -p "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local dir="$2/$(basename "$aar" .aar)"
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -d "$3" -x 'META-INF/MANIFEST.MF' >/dev/null || [ $? -eq 11 ]
    done
  done
}
unpack "$out/aars/main-files" "$out/aars/main" "$out/classes"
# test-scope AARs that the main ones don't give (androidx.test:monitor)
mkdir -p "$out/aars/test-only-files"
for aar in "$out/aars/test-files"/*.aar; do
  [ -e "$aar" ] && [ ! -e "$out/aars/main-files/$(basename "$aar")" ] && cp -u "$aar" "$out/aars/test-only-files/"
done
unpack "$out/aars/test-only-files" "$out/aars/test" "$out/test-classes"

# library resources, with the fixes aapt v1 / API 29 needs (see shared build recipe)
res="$out/aar-res"
rm -rf "$res"; mkdir -p "$res"
libs=()
for dir in "$out/aars/main"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$res/$name"
    libs+=("$name")
  fi
done
find "$res" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
macros=$(mktemp)
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" 2>/dev/null \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$macros" || true
if [ -s "$macros" ]; then
  grep -rlE '@macro/' "$res" | while read -r f; do sed -i -E -f "$macros" "$f"; sed -i -E -f "$macros" "$f"; done
  grep -rlE '<macro ' "$res" | xargs -r sed -i -E '/<macro [^>]*>[^<]*<\/macro>/d'
fi
rm -f "$macros"
find "$res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

# aapt: the app's resources first, then every library's
gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$out/rtxt"
args=(-S src/main/res)
for l in "${libs[@]}"; do args+=(-S "$res/$l"); done
aapt package -f -m -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  -J "$gen" --output-text-symbols "$out/rtxt" -F "$out/proto.ap_"

# R classes of the library packages: their own symbols, the app's ids
for dir in "$out/aars/main"/*/; do
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "today.akhbarna.news" ] || continue
  [ -f "$gen/${pkg//.//}/R.java" ] && continue
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" -f "$base/gen-r.awk" "$out/rtxt/R.txt" "$dir/R.txt" > "$gen/${pkg//.//}/R.java"
done

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/proto.ap_
android_custom_package=today.akhbarna.news
EOF

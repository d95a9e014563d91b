#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar onto the class path (target/classes),
# makes R for the app and for every library package with aapt, builds the resource apk and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=$base/target
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
for aar in "$t"/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
        rm -rf "$d"; mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
    done
done
# Library resources: each library before its dependencies (longest R.txt first); the app's res first of all.
res_args=(-S src/main/res)
for d in $(for r in "$t"/aar-x/*/R.txt; do echo "$(wc -l < "$r") $(dirname "$r")"; done | sort -rn | cut -d' ' -f2); do
    if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
done
# The R packages the libraries' bytecode names.
pkgs=$(for d in "$t"/aar-x/*; do if [ -s "$d/R.txt" ]; then grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2; fi; done \
    | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.fenlelia.icenterteacher
EOP

#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every unpacked aar into
# target/classes, makes aapt1-readable copies of the libraries' res, and runs Debian's aapt to
# generate R (app and library packages) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
rm -rf "$T/libres"
mkdir -p "$T/libres"
res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    d="$T/aars/$name/"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' || true
    fi
    for jar in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        cp -r "$d/res" "$T/libres/$name"
        # aapt1 takes ids only as <item type="id"> or "@+id" (no forward "@id"), and no attribute
        # twice in one styleable
        find "$T/libres/$name" -name '*.xml' -path '*values*' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        find "$T/libres/$name" -name '*.xml' -path '*layout*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
        find "$T/libres/$name" -name '*.xml' -path '*values*' -exec python3 build/fixres.py {} +
        res_args+=(-S "$T/libres/$name")
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/app-res.apk" $( [ -d src/main/assets ] && echo -A src/main/assets )
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app-res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ai.dalleai
PROPS

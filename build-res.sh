#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AAR libraries, puts their classes on the
# class path, compiles the app's and the libraries' resources with Debian's aapt into target/resources.ap_ and
# the libraries' R classes, and points Robolectric at the compiled resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

packages=()
resdirs=()
for aar in $T/aar-files/*.aar; do
    d=$T/aars/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    # Robolectric's own AARs (androidx.test) belong to the tests only.
    case $(basename "$aar") in monitor-*|espresso-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        resdirs+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done

# aapt 1 reads the API 29 resource format: patch what the newer libraries write.
rm -rf $T/aars/*/res/*-v3[0-9]
macros=$(cat $T/aars/*/res/values/values.xml | sed -n 's/.*<macro name="\([^"]*\)">\([^<]*\)<\/macro>.*/\1\t\2/p')
for f in $(find $T/aars -path '*/res/*' -name '*.xml'); do
    sed -i -e 's/<id name=/<item type="id" name=/g' \
           -e '/<macro name=/d' \
           -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g; s/<attr format="[^"]*" \(name="android:\)/<attr \1/g' \
           -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item type="dimen" name="\1">\2<\/item>/g' \
           -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' "$f"
    case $f in */res/values*) ;; *) sed -i 's/"@id\//"@+id\//g' "$f" ;; esac
    if grep -q '@macro/' "$f"; then
        while IFS=$'\t' read -r name value; do
            sed -i "s|@macro/$name\"|$value\"|g; s|@macro/$name<|$value<|g" "$f"
        done <<< "$macros"
    fi
done

extra=$(printf '%s\n' "${packages[@]}" | grep -vx androidx.appcompat | sort -u | paste -sd:)
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
        -I $FRAMEWORK -F $T/resources.ap_ -J $T/generated-sources/r \
        --custom-package androidx.appcompat --extra-packages "$extra" > $T/aapt.log 2>&1; then
    cat $T/aapt.log
    exit 1
fi
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties

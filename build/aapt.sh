#!/usr/bin/env bash
# Unpacks every AAR that Maven copied (target/aar-files, group kept in the path), puts their
# classes in target/aar-classes, then runs Debian's aapt over src/main/res and every AAR's res/:
# the app's R, the libraries' R classes and the resource package that Robolectric reads.
# Usage: build/aapt.sh <target> <generated sources> <resources.ap_>
set -euo pipefail
target=$1 gen=$2 apk=$3
cd "$(dirname "$0")/.."
aars=$target/aars classes=$target/aar-classes
mkdir -p "$classes" "$gen"
while IFS= read -r aar; do
    rel=${aar#"$target/aar-files/"}
    dir=$aars/${rel%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
        done
    fi
done < <(find "$target/aar-files" -name '*.aar' | sort)
res_args=() packages=()
while IFS= read -r manifest; do
    dir=$(dirname "$manifest")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done < <(find "$aars/main" -name AndroidManifest.xml | sort)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

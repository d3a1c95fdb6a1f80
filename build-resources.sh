#!/usr/bin/env bash
# Run by Maven (pom.xml) before compiling. Unpacks the AARs that Maven copied, puts their classes
# where javac (target/classes) and Surefire (target/test-classes) see them, and compiles the app's
# and the AARs' resources with Debian's aapt into R classes and the resource apk that Robolectric
# loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
res=(-S src/main/res)
packages=com.talbetix.bmr.app
for aar in "$target"/test-aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/test-aar/$name
    rm -rf "$dir" && mkdir -p "$dir" "$target/classes" "$target/test-classes"
    (cd "$dir" && jar xf "$aar")
    if [ ! -e "$target/aar/$name.aar" ]; then
        # Needed by Robolectric alone.
        (cd "$target/test-classes" && jar xf "$dir/classes.jar")
        continue
    fi
    (cd "$target/classes" && jar xf "$dir/classes.jar")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        # aapt v1 takes ids only in this form.
        find "$dir/res" -name values.xml -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' {} +
    fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.talbetix.bmr.app
END

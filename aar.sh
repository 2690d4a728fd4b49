#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin): unpacks the AARs that Maven copied to target/aar,
# puts their classes in target/classes, and has Debian's aapt make R for this app and for the
# package of every AAR, and the resource table (target/epsexam.ap_) that Robolectric loads.
set -euo pipefail
res=() packages=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/epsexam.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"

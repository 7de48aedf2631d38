#!/bin/sh
# Maven puts no AAR on a class path: unpack those that copy-dependencies put in target/aar, their
# classes into target/classes, and let aapt build R for the app and each library from all resources.
set -e
cd "$(dirname "$0")"
rdir=$1 unpacked=target/aar-unpacked res="" packages=""
rm -rf "$unpacked" "$rdir"
mkdir -p "$unpacked" "$rdir" target/classes
for aar in target/aar/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  packages=$packages${packages:+:}$package
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rdir" -F target/resources.ap_

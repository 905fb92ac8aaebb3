#!/usr/bin/env bash
# Unzips the AARs' classes into target/classes, makes R for the app and each AAR package with aapt,
# links target/resources.ap_ for Robolectric, and writes BuildConfig for the flavor given as $1.
set -e
cd "$(dirname "$0")/../.."
t=target; gen=$t/generated-sources/r; mkdir -p $t/classes $gen/com/landeto/bkie
res=(); pkgs=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J $gen -F $t/resources.ap_
echo "package com.landeto.bkie; public final class BuildConfig { public static final String FLAVOR = \"$1\"; }" \
  > $gen/com/landeto/bkie/BuildConfig.java

#!/usr/bin/env bash
# The Android resource step of the Maven build (no Android SDK here): unpacks the AARs that
# Maven copied to target/aar, puts their classes on the class path (target/classes), makes their res
# readable for Debian's aapt (Android 10's), and links them with src/main/res into R.java and
# the resource package that Robolectric loads (target/test-config/.../test_config.properties),
# which also holds the assets of src/main/assets.
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
target="$1"
aars="$target/aar"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-config/com/android/tools"

for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  sum=$(cksum < "$aar")
  if [ ! -f "$dir/.source" ] || [ "$(cat "$dir/.source")" != "$sum" ]; then
    rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; echo "$sum" > "$dir/.source"
  fi
done

resdirs=()
packages=()
for dir in "$aars"/*/; do
  dir="${dir%/}"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$dir/.rewritten" ]; then
      # What Android 10's aapt can't read: <id name=".."/> in values, format on android: attrs,
      # "@id/" references to ids declared nowhere else in layouts.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      # Newer than Android 10's aapt: res folders for API 30 and later (they name framework
      # resources it lacks), and <macro> aliases, put in place of their @macro/ uses.
      find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v3[0-9]' -exec rm -rf {} +
      if grep -rqs '<macro ' "$dir/res"; then
        find "$dir/res" -name '*.xml' -print0 | xargs -0 perl -e '
          my (%m, %t);
          for my $f (@ARGV) { local $/; open my $h, "<", $f or die; $t{$f} = <$h>;
            $m{$1} = $2 while $t{$f} =~ /<macro name="([^"]*)">([^<]*)<\/macro>/g; }
          for my $f (@ARGV) { my $x = $t{$f};
            $x =~ s/[ \t]*<macro name="[^"]*">[^<]*<\/macro>\n?//g;
            $x =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
            if ($x ne $t{$f}) { open my $h, ">", $f or die; print $h $x; } }'
      fi
      touch "$dir/.rewritten"
    fi
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]-}")
# The app's assets (src/main/assets, e.g. the licences list) go into the resource package too.
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" \
  ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

# android:lStar (API 31) was dropped above; the library's code reads its index, so it names the
# library's own lStar attr there.
find "$target/generated-sources/r" -name R.java -exec sed -i -E \
  's#^([[:space:]]*)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +

cat > "$target/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=de.renralia
EOF

#!/bin/bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path (target/classes), mends their res/ for Debian's aapt v1,
# links the app's and the libraries' resources into target/resources.ap_ and compiles every R.
set -e
T=target
rm -rf $T/aar-x $T/r-gen
mkdir -p $T/aar-x $T/r-gen $T/ids/values $T/classes
RES=() ; PKGS=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
      -e 's/(<attr [^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e 's#(<item type="id" name="[^"]*")\s*/>#$1/>#g; s#<item type="id" name="([^"]*)"\s*>\s*</id>#<item type="id" name="$1"/>#g' {} +
    RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
{ echo '<resources>'
  cat $T/aar-x/*/R.txt 2>/dev/null | awk '$2=="id"{print "<item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
  echo '</resources>'; } > $T/ids/values/ids.xml
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -S $T/ids \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r-gen -F $T/resources.ap_
find $T/r-gen -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#^\s*//.*\n##mg' {} +
javac -nowarn -d $T/classes $(find $T/r-gen -name R.java)

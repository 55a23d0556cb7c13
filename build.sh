#!/bin/bash
# Compiles R.java, builds the resources with aapt2 and checks that aapt2 gives each id the value R.java has.
set -e
r=src/main/java/com/SolneLia/Math/R.java
rm -rf target && mkdir -p target/classes target/gen
javac -d target/classes $r
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -o target/res.ap_ --java target/gen target/res.zip
pairs() { grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' "$1" | tr -d ' ' | sort; }
if diff <(pairs $r) <(pairs target/gen/com/SolneLia/Math/R.java); then
  echo "1 passed, 0 failed"
else
  echo "0 passed, 1 failed"; exit 1
fi

#!/bin/bash
# Dev tool: kotlinc (as the Maven build runs it) over target/src-included + stubs + R, without Maven.
# Needs `mvn generate-sources` once and target/cp.txt: mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt -DincludeScope=compile
cd "${ROOT:-$PWD}"; OUT=${KOUT:-target/dev/kout}
R=~/.m2/repository/org/jetbrains
KCP=$R/kotlin/kotlin-compiler/2.0.21/kotlin-compiler-2.0.21.jar:$R/kotlin/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar:$R/kotlin/kotlin-script-runtime/2.0.21/kotlin-script-runtime-2.0.21.jar:$R/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$R/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$R/annotations/13.0/annotations-13.0.jar
CP=$(cat target/cp.txt):target/classes:$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
# Realm Kotlin's compiler plugin, relocated for kotlin-compiler by the Maven build (build/RelocateJar.java), when present
REALM=; [ -z "$NOREALM" ] && [ -f target/realm/plugin-compiler-relocated.jar ] && REALM=-Xplugin=target/realm/plugin-compiler-relocated.jar
rm -rf "$OUT"; mkdir -p "$OUT"
# graphql/ (Java Apollo operations) goes to javac first and reaches kotlinc as classes, as in pom.xml: as sources
# its self-referencing supertypes send Realm's K2 plugin into endless recursion (realm-kotlin issue 1847)
G=target/src-included/com/brinono/icat/graphql
if [ -n "$REALM" ] && [ -d $G ]; then
  rm -rf target/src-graphql; mkdir -p target/src-graphql/com/brinono/icat; mv $G target/src-graphql/com/brinono/icat/
fi
if [ -n "$REALM" ] && [ -d target/src-graphql ]; then
  javac -nowarn -proc:none -d "$OUT" -cp "$CP" $(find target/src-graphql stubs/java/com/apollographql -name '*.java' 2>/dev/null) 2>&1 | grep -A2 'error:' >&2
fi
java -Xmx4g -Xss256m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xplugin=$R/kotlin/kotlin-compose-compiler-plugin/2.0.21/kotlin-compose-compiler-plugin-2.0.21.jar \
  -Xplugin=$R/kotlin/kotlin-serialization-compiler-plugin/2.0.21/kotlin-serialization-compiler-plugin-2.0.21.jar \
  $REALM \
  -Xnullability-annotations=@android.annotation:ignore -cp "$CP:$OUT" -d "$OUT" target/src-included stubs/java target/aapt/r "$@" 2>&1

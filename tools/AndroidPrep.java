/*
 * Prepares an Android build that runs without Gradle: it unpacks each AAR listed in
 * target/aars-main.txt and target/aars-test.txt, merges the app's and the main AARs' resources
 * through one aapt run, then generates R classes and the files that Robolectric, kotlinc and javac
 * read. main runs the steps in a fixed order, since each depends on the last: the resource folders
 * that fixResources rewrites feed aapt, aapt's com.collision R.java gives the resource kinds for
 * the other R classes, and the generated folder must be filled before writeSourceLists walks it.
 * Every output lands under the target folder given as the second argument.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources) as a single-file program: java tools/AndroidPrep.java BUILD_DIR ...
 * 1. AAR classes (classes.jar + libs/*.jar) into target/classes (main) or target/test-classes (test-only AARs).
 * 2. AAR resources copied with the rewrites aapt v1 needs, then one aapt call: com.collision.R + resources.ap_.
 * 3. R classes for the AAR packages and the app's other R packages, extending com.collision.R's classes.
 * 4. Robolectric's test_config.properties; the argument files of kotlinc and javac, listing every source under
 *    src/main/java and stubs/* (but stubs/server) except those in build/not-compiled.txt.
 */
public class AndroidPrep {
    /**
     * The package whose R class aapt writes; every other R class generated here extends its nested
     * classes.
     */
    static final String APP_PACKAGE = "com.collision";
    /**
     * Packages that get an R class even when no AAR manifest names them.
     */
    static final List<String> APP_R_PACKAGES = List.of("com.sylebex", "com.sylebex.ui", "com.sylebex.core",
            "com.sylebex.data", "com.sylebex.design", "com.sylebex.resources");

    public static void main(String[] a) throws Exception {
        // Arguments in order: project base, target folder, aapt executable, the framework jar
        // passed to aapt's -I, and the highest API level whose -vNN resource folders are kept.
        Path base = Paths.get(a[0]).toAbsolutePath(), target = Paths.get(a[1]).toAbsolutePath();
        String aapt = a[2];
        Path framework = Paths.get(a[3]);
        int maxApi = Integer.parseInt(a[4]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path work = target.resolve("aar"), gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(classes); Files.createDirectories(testClasses); Files.createDirectories(gen);
        Files.createDirectories(work);

        List<Path> resDirs = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        for (String kind : List.of("main", "test")) {
            Path list = target.resolve("aars-" + kind + ".txt");
            if (!Files.exists(list)) continue;
            // Each list file holds AAR paths joined by the platform's path separator; a blank
            // result from an empty file is skipped below.
            for (String f : Files.readString(list).trim().split(File.pathSeparator)) {
                if (f.isBlank()) continue;
                Path aar = Paths.get(f);
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = work.resolve(name);
                unzip(aar, dir);
                // Test-only AARs unpack into test-classes so their classes reach tests and not the
                // main output.
                Path out = kind.equals("main") ? classes : testClasses;
                Path cj = dir.resolve("classes.jar");
                if (Files.exists(cj)) unzip(cj, out);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, out);
                }
                // Test AARs add classes only; their packages and resources are not merged into R.
                if (!kind.equals("main")) continue;
                Path man = dir.resolve("AndroidManifest.xml");
                if (Files.exists(man)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                    // The manifest's package attribute names the library's R package, which gets
                    // its own R class later.
                    if (m.find()) libPackages.add(m.group(1));
                }
                Path res = dir.resolve("res");
                // A res folder holding only empty folders is left out, so aapt gets no -S for it.
                if (Files.isDirectory(res) && hasFiles(res)) {
                    Path fixed = dir.resolve("res-fixed");
                    fixResources(res, fixed, maxApi);
                    resDirs.add(fixed);
                }
            }
        }

        // aapt: app resources first, then the AARs' (overlays)
        Path appRes = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // Without an app manifest, a minimal one naming the app package is written so aapt and
        // Robolectric still have one.
        if (!Files.exists(manifest)) {
            manifest = work.resolve("AndroidManifest.xml");
            Files.writeString(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + APP_PACKAGE + "\"/>\n");
        }
        Path apk = target.resolve("resources.ap_");
        // With -m, aapt writes R.java under package folders in the -J folder, which the path of
        // appR below relies on.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (Files.isDirectory(appRes)) {
            Path appFixed = work.resolve("app-res");
            // An API limit of 1000 keeps every -vNN folder of the app's own resources; only AAR
            // folders are cut to maxApi.
            fixResources(appRes, appFixed, 1000);
            cmd.add("-S"); cmd.add(appFixed.toString());
        }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The command is saved with each argument in single quotes, as a record of the aapt call;
        // it is never run from here.
        Files.writeString(work.resolve("aapt.cmd"), cmd.stream().map(s -> "'" + s + "'").collect(Collectors.joining(" ")) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(work.resolve("aapt.log").toFile()).start();
        if (p.waitFor() != 0) {
            System.err.println(Files.readString(work.resolve("aapt.log")));
            throw new RuntimeException("aapt failed: see " + work.resolve("aapt.log"));
        }

        // R classes: app R without final classes; library and module R classes extend it
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // aapt makes R's inner classes final; making them plain static classes lets the other
        // packages' R classes extend them.
        String r = Files.readString(appR).replaceAll("public static final class (\\w+)", "public static class $1");
        Files.writeString(appR, r);
        List<String> kinds = new ArrayList<>();
        // The kinds (string, id, drawable...) are read from the rewritten text, so the pattern
        // matches the new non-final form.
        Matcher km = Pattern.compile("public static class (\\w+)").matcher(r);
        while (km.find()) kinds.add(km.group(1));
        Set<String> rPackages = new TreeSet<>(libPackages);
        rPackages.addAll(APP_R_PACKAGES);
        // The app package already has aapt's R.java, so no subclass R is generated for it.
        rPackages.remove(APP_PACKAGE);
        for (String pkg : rPackages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // Each kind becomes an empty subclass, so for example another package's R.string.x
            // resolves to com.collision.R.string.x through inheritance.
            for (String k : kinds) sb.append("  public static final class ").append(k).append(" extends ")
                    .append(APP_PACKAGE).append(".R.").append(k).append(" {}\n");
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }

        // Robolectric finds the resources through this file
        Path tc = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(tc.getParent());
        // Paths are absolute because base and target were made absolute at the start.
        String props = "android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest + "\nandroid_custom_package=" + APP_PACKAGE + "\n";
        if (Files.isDirectory(assets)) props += "android_merged_assets=" + assets + "\n";
        Files.writeString(tc, props);

        writeSourceLists(base, target, gen);
    }

    /**
     * Argument files for kotlinc (Kotlin + Java sources) and javac (Java sources), leaving out build/not-compiled.txt;
     * kotlinc still sees the listed Java files' declarations, as in any mixed build where javac runs second.
     */
    static void writeSourceLists(Path base, Path target, Path gen) throws IOException {
        Set<String> out = new HashSet<>();
        Path list = base.resolve("build/not-compiled.txt");
        // Entries are paths relative to base, compared with relativize's output; trimmed blank
        // lines and lines starting with # are ignored.
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
        }
        List<Path> roots = new ArrayList<>(List.of(base.resolve("src/main/java")));
        Path stubs = base.resolve("stubs");
        if (Files.isDirectory(stubs)) try (Stream<Path> s = Files.list(stubs)) {
            // Every stubs subfolder except server is a source root, in sorted order so the lists
            // come out the same each run.
            s.filter(Files::isDirectory).filter(d -> !d.getFileName().toString().equals("server")).sorted().forEach(roots::add);
        }
        List<String> kt = new ArrayList<>(), java = new ArrayList<>();
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    String rel = base.relativize(f).toString(), n = f.toString();
                    // Only .kt and .java files are kept, and a listed .kt file is dropped from
                    // both lists; for example a listed src/main/java/A.java still goes to kotlinc
                    // but not to javac.
                    if (!(n.endsWith(".kt") || n.endsWith(".java")) || out.contains(rel) && n.endsWith(".kt")) continue;
                    // kotlinc only reads a Java file's declarations; javac leaves out the listed ones.
                    kt.add(quote(f.toString()));
                    if (n.endsWith(".java") && !out.contains(rel)) java.add(quote(f.toString()));
                }
            }
        }
        // The generated R classes go to both lists, since Kotlin and Java sources both refer to
        // them.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList())) {
                kt.add(quote(f.toString())); java.add(quote(f.toString()));
            }
        }
        Files.write(target.resolve("sources-kotlin.txt"), kt);
        Files.write(target.resolve("sources-java.txt"), java);
    }

    /**
     * Wraps a path in double quotes and doubles each backslash, so C:\a becomes "C:\\a" in the
     * argument file.
     */
    static String quote(String s) { return "\"" + s.replace("\\", "\\\\") + "\""; }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // Directory entries, multi-release class folders under META-INF/versions/ and
                // module-info classes are not extracted.
                if (e.isDirectory() || e.getName().startsWith("META-INF/versions/") || e.getName().endsWith("module-info.class")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path would fall outside dest, such as one starting
                // with ../, is skipped.
                if (!out.startsWith(dest)) continue;
                byte[] data = in.readAllBytes();
                // Kotlin 1.7's compiler cannot read the module files that Kotlin 2 writes (work-runtime 2.11)
                if (e.getName().endsWith(".kotlin_module") && data.length >= 8 && data[7] >= 2) continue;
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern API = Pattern.compile("-v(\\d+)(?:-|$)");

    /** Copies res with the rewrites that aapt v1 needs; folders for a newer API than the framework table are left out. */
    static void fixResources(Path res, Path fixed, int maxApi) throws IOException {
        // Output from an earlier run is deleted first; reverse order removes files before the
        // folders that hold them.
        if (Files.exists(fixed)) try (Stream<Path> s = Files.walk(fixed)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        // Macros are gathered from every XML file before any file is rewritten, so a reference
        // resolves whichever file defines it; a name defined twice keeps the later file's value in
        // sorted order.
        for (Path f : files) if (f.toString().endsWith(".xml")) {
            Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path rel = res.relativize(f);
            // Files lying directly in res, outside a resource folder, are not copied.
            if (rel.getNameCount() < 2) continue;
            String folder = rel.getName(0).toString();
            Matcher am = API.matcher(folder);
            // A folder such as values-v31 is dropped when 31 exceeds maxApi; a folder with no -vNN
            // part is always kept.
            if (am.find() && Integer.parseInt(am.group(1)) > maxApi) continue;
            Path out = fixed.resolve(rel);
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String x = Files.readString(f, StandardCharsets.UTF_8);
            // Macro definitions are removed, then each reference, as an attribute value or as
            // element text, is replaced by the macro's trimmed text.
            x = MACRO.matcher(x).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet())
                x = x.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            if (folder.startsWith("values")) {
                // The short <id name="x"/> form becomes the <item type="id"> form.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // The format is removed from declarations of android: attributes; this line and
                // the next cover both attribute orders.
                x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                x = x.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                // A dimen whose value ends in %, such as 50%, becomes a fraction item.
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Outside values folders, @id/ references become @+id/, so aapt declares an id
                // that no values file defines.
                x = x.replaceAll("\"@id/", "\"@+id/");
            }
            Files.writeString(out, x, StandardCharsets.UTF_8);
        }
    }
}

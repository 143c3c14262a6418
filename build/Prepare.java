// Build step run by Maven in generate-sources (see pom.xml): java build/Prepare.java <basedir> <target>
//  1. target/src-included: src/main/java less the files listed in not-yet-built.txt.
//  2. Each AAR's classes.jar and libs/*.jar unzipped into target/classes (compile scope) or
//     target/test-classes (test scope only), where Maven's class paths already look.
//  3. Each AAR's res/ copied to target/aar-res and fixed so that Debian's aapt 1 reads it.
//  4. aapt makes R (com.tool.doodle and every AAR package with resources) and the resource
//     package, and Robolectric is told where they are (com/android/tools/test_config.properties).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as a single program per build. main sets base and target before anything else runs, and
 * every other method reads them, so none of those methods work if called before main has assigned
 * them.
 */
public class Prepare {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory and args[1] the build output directory. Both are
        // made absolute so the later resolve and relativize calls give the same paths whatever the
        // working directory is.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        includedSources();
        // Every AAR in aar/all that is not in aar/main counts as test-only, matched by file name
        // alone. For example, main {x.aar} and all {x.aar, y.aar} gives test [y.aar].
        List<Path> mainAars = list(target.resolve("aar/main"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = list(target.resolve("aar/all")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());
        unpackClasses(mainAars, target.resolve("classes"), "main");
        unpackClasses(testAars, target.resolve("test-classes"), "test");
        // Resources and R classes come from the compile-scope AARs only.
        resources(mainAars);
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory counts as no AARs rather than an error.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting keeps the order the same on every run, so the stamp strings built from this
            // list only change when the set of AARs changes.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Copies src/main/java to target/src-included, leaving out what not-yet-built.txt lists. */
    static void includedSources() throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("not-yet-built.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
                // Text from '#' onward is dropped and the rest is trimmed. For example, "a/B.java
                // # later" excludes a/B.java, and a blank or comment-only line excludes nothing.
                // Entries are paths relative to src/main/java, written with '/'.
                String path = line.replaceAll("#.*", "").trim();
                if (!path.isEmpty()) excluded.add(path);
            }
        }
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("src-included");
        // Clearing the output first means a file removed from the source tree, or newly listed as
        // excluded, does not linger from an earlier run.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Separators are turned into '/' so the match against the exclusion list works the
                // same on every platform.
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Unpacks the class jars of the given AARs into one class-path folder. The work is skipped
     * when the stamp file for this name already holds the same list of AAR file names.
     */
    static void unpackClasses(List<Path> aars, Path into, String name) throws IOException {
        String stamp = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        Path stampFile = into.resolve(".aar-classes-" + name);
        // The stamp compares file names only. A rerun with the same AARs does nothing, and an AAR
        // replaced by another with the same file name is not unpacked again.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) return;
        Files.createDirectories(into);
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only classes.jar and the jars under libs/ are taken. Everything else in the
                    // AAR, such as res/, is left to resources.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unzipJar(in, into);
                        }
                    }
                }
            }
        }
        // The stamp is written only after every jar is unpacked, so a run that stops part way
        // unpacks everything again next time.
        Files.writeString(stampFile, stamp);
    }

    /**
     * Entries go straight under into by their path inside the jar, so a later jar overwrites an
     * earlier jar's file at the same path. Each jar's manifest and signature files are skipped
     * because all jars share one folder. The caller owns the stream and closes it.
     */
    static void unzipJar(InputStream jar, Path into) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        ZipEntry e;
        while ((e = zin.getNextEntry()) != null) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            Path dest = into.resolve(n);
            Files.createDirectories(dest.getParent());
            // Reading from the ZipInputStream stops at the end of the current entry, so each copy
            // takes exactly one file.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void resources(List<Path> aars) throws Exception {
        Path resRoot = target.resolve("aar-res");
        String stamp = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        Path stampFile = resRoot.resolve(".stamp");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // fresh is true when the stamped AAR list differs from the current one. Only then are res
        // files copied and rewritten. Otherwise the earlier tree is kept, and the loop only
        // rebuilds packages and resDirs.
        boolean fresh = !(Files.exists(stampFile) && Files.readString(stampFile).equals(stamp));
        if (fresh) deleteTree(resRoot);
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aars) {
            // For example, "core-1.0.aar" is unpacked under aar-res/core-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = resRoot.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = manifestPackage(zip);
                ZipEntry rtxt = zip.getEntry("R.txt");
                // An AAR with no R.txt, or an empty one, adds no extra R package.
                boolean hasR = rtxt != null && rtxt.getSize() != 0;
                // The app's own package is left out because its R comes from the manifest passed
                // with -M. Each package is added only once.
                if (hasR && pkg != null && !packages.contains(pkg) && !pkg.equals("com.tool.doodle")) packages.add(pkg);
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().startsWith("res/") || e.isDirectory()) continue;
                    hasRes = true;
                    // On a cached run, finding one res file is enough to know the AAR has
                    // resources.
                    if (!fresh) break;
                    String folder = e.getName().split("/")[1];
                    // For example, values-v31 and drawable-night-v30 are skipped, while values-v29
                    // and values-v21 are kept.
                    if (folder.matches(".*-v(3\\d|[4-9]\\d)(-.*)?")) continue; // newer than aapt 1 knows
                    Path dest = dir.resolve(e.getName());
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                if (hasRes) resDirs.add(dir.resolve("res"));
            }
        }
        if (fresh) {
            // Macros from all AARs are gathered before any file is rewritten, so an @macro use in
            // one AAR can take a definition from another. A name defined twice keeps the value
            // from the later AAR in sorted order.
            for (Path res : resDirs) collectMacros(res, macros);
            for (Path res : resDirs) fixResources(res, macros);
            Files.createDirectories(resRoot);
            // The stamp is written only after every file is fixed, so an interrupted fix redoes
            // the whole tree next time.
            Files.writeString(stampFile, stamp);
        }
        Path rOut = target.resolve("generated-sources/r");
        // R sources are deleted and made again on every run, cached or not.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk"));
        Path appRes = base.resolve("src/main/res");
        // The app's res comes before the AAR directories. aapt gives earlier -S directories
        // precedence, and --auto-add-overlay lets later ones add resources the earlier ones lack.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --extra-packages makes an R class in each listed AAR package with the same ids as the
        // app's R. -J and -F set where the R sources and the resource package go.
        cmd.addAll(List.of("--auto-add-overlay", "--no-version-vectors",
                "--extra-packages", String.join(":", packages),
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        // inheritIO sends aapt's output to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any non-zero exit stops the build before the Robolectric config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The config is placed under test-classes so it is on the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.tool.doodle\n");
    }

    /**
     * Takes the first package="..." in the AAR manifest by text match, without parsing XML.
     * Returns null when there is no manifest or no match.
     */
    static String manifestPackage(ZipFile zip) throws IOException {
        ZipEntry m = zip.getEntry("AndroidManifest.xml");
        if (m == null) return null;
        try (InputStream in = zip.getInputStream(m)) {
            Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return x.find() ? x.group(1) : null;
        }
    }

    /**
     * Matches a whole <macro name="n">value</macro>. The lazy body and DOTALL let a value span
     * lines while two macros in one file still match separately.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /** The fixes that aapt 1 needs in resources made for aapt2. */
    static void fixResources(Path res, Map<String, String> macros) throws IOException {
        // Each XML file is read once, run through every rewrite that applies to its folder, and
        // written back only if something changed.
        for (Path f : xmlFiles(res)) {
            String s = Files.readString(f), t = s;
            String folder = f.getParent().getFileName().toString();
            if (folder.startsWith("values")) {
                // Macro definitions are removed once they have been collected; their uses are
                // inlined further down.
                t = MACRO.matcher(t).replaceAll("");
                // For example, both <id name="x"/> and <id name="x"></id> become <item type="id"
                // name="x"/>.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Drops format from attrs that redeclare android: ones. This line handles name
                // before format, and the next line handles format before name.
                t = t.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A dimen whose value ends in %, such as 50%, becomes an item of type dimen with
                // format fraction.
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // A bare declaration of android:lStar is renamed to android_lStar with a float
                // format.
                t = t.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            }
            // In layouts, @id/ becomes @+id/, so an id that is first referenced there is also
            // created.
            if (folder.startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
            // Runs on every XML file. It removes each android:lStar attribute along with the
            // whitespace before it.
            t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            if (t.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                t = sb.toString();
            }
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /**
     * Walks the whole tree, so every .xml under res is returned, including those in nested
     * folders.
     */
    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    /**
     * Deletes a file or a whole tree. A missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}

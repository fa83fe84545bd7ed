/*
 * Reads a rule map, walks the given paths and rewrites each .java or .kt file as text edits on its
 * own characters, so formatting and comments survive. Java files are parsed with JavaParser. Scope
 * and clash decisions are made first. Edits are then gathered for imports, type uses, member
 * accesses and type scopes, nested edits are dropped, and the rest are applied back to front. The
 * rule maps and the dry flag are static state that main fills once, before any file is processed.
 * Kotlin files get only a line-based import rewrite.
 */
import com.github.javaparser.*;
import com.github.javaparser.ast.*;
import com.github.javaparser.ast.body.*;
import com.github.javaparser.ast.expr.*;
import com.github.javaparser.ast.type.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Rewrites references to renamed classes in Java and Kotlin sources, keeping every other byte.
 *
 * Maintenance tool (not run by the build or CI). usage: build/rename/rename.sh MAPFILE [--dry] FILE|DIR...
 * MAPFILE lines (# comments):
 *   type   OLD.Fqn        NEW.Fqn            every reference to the type (import, simple or qualified use)
 *   member OLD.Fqn.member NEW.Fqn.newMember  static field or method access Old.member -> New.newMember
 * Java: the import is changed; uses are renamed to the new simple name (or to the full name when
 * the simple name would clash). Kotlin: only the import line changes, to "import NEW as Old" when
 * the simple names differ.
 */
public class Rename {
    /**
     * A replacement of the half-open character range [start, end) of the source with text; an
     * empty text deletes that range.
     */
    record Edit(int start, int end, String text) {}
    /**
     * Maps an old fully qualified type to its new one, in map-file order; a repeated old name
     * keeps the last line's target.
     */
    static Map<String, String> types = new LinkedHashMap<>();
    /**
     * Keys are OLD.Fqn.member: pkg() of a key gives the owning class and simple() gives the member
     * name.
     */
    static Map<String, String> members = new LinkedHashMap<>();
    static boolean dry;

    public static void main(String[] args) throws Exception {
        List<String> paths = new ArrayList<>();
        // Every argument other than --dry is a path, and the first path is taken as the map file,
        // so at least one path must be given.
        for (String a : args) if (a.equals("--dry")) dry = true; else paths.add(a);
        for (String line : Files.readAllLines(Path.of(paths.remove(0)))) {
            // Everything from # on is dropped and blank lines are skipped; a rule line needs three
            // words, or indexing p throws.
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] p = line.split("\\s+");
            if (p[0].equals("type")) types.put(p[1], p[2]);
            else if (p[0].equals("member")) members.put(p[1], p[2]);
            else throw new IllegalArgumentException(line);
        }
        // Set before any parse so Java 17 syntax is accepted in every file.
        StaticJavaParser.getParserConfiguration().setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17);
        List<Path> files = new ArrayList<>();
        // Files.walk also yields the start path itself, so a single file argument works;
        // try-with-resources closes each stream.
        for (String p : paths) try (Stream<Path> s = Files.walk(Path.of(p))) {
            s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).forEach(files::add);
        }
        int changed = 0;
        for (Path f : files) {
            String src = Files.readString(f);
            String out;
            try {
                // A parse failure or any exception from a rewriter skips that file, reporting the
                // first line of the message, and leaves the file untouched.
                out = f.toString().endsWith(".kt") ? kotlin(src) : java(src);
            } catch (Exception e) {
                System.err.println("skip " + f + ": " + e.getMessage().lines().findFirst().orElse(""));
                continue;
            }
            if (!out.equals(src)) {
                changed++;
                System.out.println("changed " + f);
                if (!dry) Files.writeString(f, out);
            }
        }
        System.out.println(changed + " files changed");
    }

    /**
     * Returns the text after the last dot, or the whole name when it has no dot; for a.b.C.m this
     * is m.
     */
    static String simple(String fqn) { return fqn.substring(fqn.lastIndexOf('.') + 1); }
    /**
     * Returns the text before the last dot, or empty; for a member key a.b.C.m this is the owner
     * a.b.C.
     */
    static String pkg(String fqn) { int i = fqn.lastIndexOf('.'); return i < 0 ? "" : fqn.substring(0, i); }

    static String kotlin(String src) {
        StringBuilder sb = new StringBuilder();
        // The -1 limit keeps trailing empty strings, so rejoining with newlines and dropping the
        // one extra newline restores the exact line structure, including a final newline.
        for (String line : src.split("\n", -1)) {
            // Only a bare import line matches; aliased imports and lines with trailing comments
            // are left as they are.
            var m = java.util.regex.Pattern.compile("^(\\s*import\\s+)([\\w.]+)(\\s*)$").matcher(line);
            if (m.matches() && types.containsKey(m.group(2))) {
                String old = m.group(2), now = types.get(old);
                // Example: the rule a.Old to b.New turns import a.Old into import b.New as Old, so
                // Kotlin uses of Old still resolve; a.Foo to b.Foo gives plain import b.Foo.
                line = m.group(1) + now + (simple(old).equals(simple(now)) ? "" : " as " + simple(old)) + m.group(3);
            }
            sb.append(line).append('\n');
        }
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Entry i is the offset of the first character of line i+1; for ab\ncd the result is [0, 3].
     */
    static int[] lineStarts(String s) {
        List<Integer> l = new ArrayList<>();
        l.add(0);
        for (int i = 0; i < s.length(); i++) if (s.charAt(i) == '\n') l.add(i + 1);
        return l.stream().mapToInt(Integer::intValue).toArray();
    }

    static String java(String src) {
        CompilationUnit cu = StaticJavaParser.parse(src);
        int[] ls = lineStarts(src);
        List<Edit> edits = new ArrayList<>();
        java.util.function.Function<Node, int[]> range = n -> {
            Range r = n.getRange().orElseThrow();
            return new int[] {ls[r.begin.line - 1] + r.begin.column - 1, ls[r.end.line - 1] + r.end.column};
        };
        String ownPkg = cu.getPackageDeclaration().map(p -> p.getNameAsString()).orElse("");
        // Which old simple names are in scope here: imported (by name or by package wildcard), or in
        // the file's own package.
        Map<String, String> inScope = new HashMap<>();
        // Simple names taken by single-type imports; such an import hides a wildcard or
        // same-package type of that name.
        Set<String> importedSimple = new HashSet<>();
        for (ImportDeclaration im : cu.getImports()) if (!im.isAsterisk() && !im.isStatic()) importedSimple.add(simple(im.getNameAsString()));
        Set<String> viaWildcard = new HashSet<>();
        for (String old : types.keySet()) {
            boolean imported = cu.getImports().stream().anyMatch(im -> !im.isStatic() && !im.isAsterisk() && im.getNameAsString().equals(old));
            // As in Java's lookup, a single-type import beats the file's own package, which in
            // turn beats an on-demand import; only a type reachable solely through its package
            // wildcard counts as a wildcard type.
            boolean wildcard = !importedSimple.contains(simple(old)) && !pkg(old).equals(ownPkg)
                    && cu.getImports().stream().anyMatch(im -> !im.isStatic() && im.isAsterisk() && im.getNameAsString().equals(pkg(old)));
            if (wildcard) viaWildcard.add(simple(old));
            // If two old types share a simple name, the later rule overwrites the earlier one
            // here.
            if (imported || wildcard || (pkg(old).equals(ownPkg) && !importedSimple.contains(simple(old)))) inScope.put(simple(old), old);
        }
        // Owners of member rules that have no type rule: in scope when imported; their import goes
        // once no other reference to them is left.
        Map<String, String> ownerScope = new HashMap<>();
        for (String key : members.keySet()) {
            String owner = pkg(key);
            // Owners that also have a type rule are handled through inScope instead.
            if (types.containsKey(owner)) continue;
            if (cu.getImports().stream().anyMatch(im -> !im.isStatic() && im.getNameAsString().equals(owner))) ownerScope.put(simple(owner), owner);
        }
        // declared holds type and type-parameter names from anywhere in the file. variables holds
        // every variable and parameter name regardless of scope, so any one of them stops a
        // NameExpr of that name from being read as a type.
        Set<String> declared = new HashSet<>();
        cu.findAll(TypeDeclaration.class).forEach(t -> declared.add(t.getNameAsString()));
        cu.findAll(TypeParameter.class).forEach(t -> declared.add(t.getNameAsString()));
        Set<String> variables = new HashSet<>();
        cu.findAll(VariableDeclarator.class).forEach(v -> variables.add(v.getNameAsString()));
        cu.findAll(com.github.javaparser.ast.body.Parameter.class).forEach(v -> variables.add(v.getNameAsString()));
        // Decide for each old type in scope whether the new simple name can be used.
        Map<String, String> useText = new HashMap<>();
        Set<String> addImports = new LinkedHashSet<>();
        for (var e : inScope.entrySet()) {
            String now = types.get(e.getValue());
            String ns = simple(now);
            // A clash exists when the new simple name is declared here and the old one is not, or
            // when a single-type import brings a different class of that name, unless that import
            // is itself an old type renamed to the same new type.
            boolean clash = declared.contains(ns) && !declared.contains(e.getKey()) ||
                    cu.getImports().stream().anyMatch(im -> !im.isStatic() && !im.isAsterisk()
                            && simple(im.getNameAsString()).equals(ns) && !im.getNameAsString().equals(now)
                            && !(types.containsKey(im.getNameAsString()) && types.get(im.getNameAsString()).equals(now)));
            useText.put(e.getKey(), clash ? now : ns);
            boolean used = !cu.findAll(ClassOrInterfaceType.class, t -> t.getScope().isEmpty() && t.getNameAsString().equals(e.getKey())).isEmpty()
                    || !cu.findAll(NameExpr.class, x -> x.getNameAsString().equals(e.getKey())).isEmpty();
            // Wildcard imports get no import edit, so a used, non-clashing new type is imported
            // explicitly; example: with import a.*; and the rule a.Old to b.New, a use of Old adds
            // import b.New;.
            if (!clash && used && viaWildcard.contains(e.getKey())) addImports.add(now);
        }
        // Imports.
        for (ImportDeclaration im : cu.getImports()) {
            String n = im.getNameAsString();
            if (im.isStatic()) {
                // For import static a.C.* the name is already the class a.C; for import static
                // a.C.m the class is pkg(n), which is a.C.
                String cls = im.isAsterisk() ? n : pkg(n);
                if (members.containsKey(n)) {
                    String now = members.get(n);
                    int[] r = range.apply(im.getName());
                    edits.add(new Edit(r[0], r[1], now));
                    String was = simple(n), mem = simple(now);
                    // When the member name changes, unqualified uses that came through the static
                    // import are renamed too; NameExprs are skipped when any variable bears the
                    // old name.
                    if (!was.equals(mem)) {
                        for (MethodCallExpr mc : cu.findAll(MethodCallExpr.class, c -> c.getScope().isEmpty() && c.getNameAsString().equals(was))) {
                            int[] m = range.apply(mc.getName());
                            edits.add(new Edit(m[0], m[1], mem));
                        }
                        if (!variables.contains(was)) for (NameExpr ne : cu.findAll(NameExpr.class, x -> x.getNameAsString().equals(was))) {
                            int[] m = range.apply(ne);
                            edits.add(new Edit(m[0], m[1], mem));
                        }
                    }
                } else if (types.containsKey(cls)) {
                    int[] r = range.apply(im.getName());
                    // Only the class part changes: import static a.Old.X with a.Old to b.New
                    // becomes import static b.New.X.
                    edits.add(new Edit(r[0], r[1], im.isAsterisk() ? types.get(cls) : types.get(cls) + "." + simple(n)));
                }
                continue;
            }
            if (im.isAsterisk() || !types.containsKey(n)) continue;
            String now = types.get(n);
            int[] r = range.apply(im);
            // On a clash every use is written with the full new name, so the import is deleted
            // together with its newline; otherwise only the imported name is replaced, keeping the
            // import keyword and the semicolon.
            if (useText.get(simple(n)).equals(now)) {
                // clash: the uses take the full name, the import goes
                int end = r[1];
                if (end < src.length() && src.charAt(end) == '\n') end++;
                edits.add(new Edit(r[0], end, ""));
            } else {
                int[] rn = range.apply(im.getName());
                edits.add(new Edit(rn[0], rn[1], now));
            }
        }
        // Types: simple names in scope, and qualified old names anywhere.
        for (ClassOrInterfaceType t : cu.findAll(ClassOrInterfaceType.class)) {
            String name = t.getNameAsString();
            if (t.getScope().isEmpty()) {
                // A type declared in this file under the old simple name hides the imported one,
                // so those uses are left alone.
                if (inScope.containsKey(name) && !declared.contains(name)) {
                    int[] r = range.apply(t.getName());
                    edits.add(new Edit(r[0], r[1], useText.get(name)));
                }
            } else {
                // A qualified use such as a.Old is replaced from the start of its scope to the end
                // of its name, so any type arguments after it are kept.
                String q = t.getScope().get().asString() + "." + name;
                if (types.containsKey(q)) {
                    int[] a = range.apply(t.getScope().get());
                    int[] b = range.apply(t.getName());
                    edits.add(new Edit(a[0], b[1], types.get(q)));
                }
            }
        }
        // Members first (they cover the type reference inside them).
        Set<Node> done = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<String> referenced = new HashSet<>();
        // A matching Old.member or Old.member() is replaced whole with the new owner and member,
        // and its scope is marked done so the later scope pass and the owner-import count skip it.
        for (Node n : cu.findAll(Node.class, x -> x instanceof FieldAccessExpr || x instanceof MethodCallExpr)) {
            Expression scope; SimpleName nm;
            if (n instanceof FieldAccessExpr fa) { scope = fa.getScope(); nm = fa.getName(); }
            else { MethodCallExpr mc = (MethodCallExpr) n; if (mc.getScope().isEmpty()) continue; scope = mc.getScope().get(); nm = mc.getName(); }
            String old = typeOf(scope, inScope, variables);
            // An owner with only member rules resolves through its import, unless a variable has
            // the same name.
            if (old == null && scope instanceof NameExpr ne && ownerScope.containsKey(ne.getNameAsString())
                    && !variables.contains(ne.getNameAsString())) old = ownerScope.get(ne.getNameAsString());
            if (old == null) continue;
            String key = old + "." + nm.asString();
            if (members.containsKey(key)) {
                String now = members.get(key);
                String cls = pkg(now), mem = simple(now);
                // classText decides how the new owner is spelled and may queue an import for it.
                String clsText = classText(cls, cu, useText, inScope, addImports, declared);
                int[] a = range.apply(scope), b = range.apply(nm);
                edits.add(new Edit(a[0], b[1], clsText + "." + mem));
                done.add(scope);
                // Recording the new owner keeps the old owner's import when some rule moves a
                // member into that same class.
                referenced.add(cls);
            }
        }
        // This pass handles scopes of calls, field accesses and method references that name an old
        // type but matched no member rule. Old.foo() parses its scope as a NameExpr, which the
        // type pass above never visits.
        for (Node n : cu.findAll(Node.class, x -> x instanceof FieldAccessExpr || x instanceof MethodCallExpr || x instanceof MethodReferenceExpr)) {
            Expression scope = n instanceof FieldAccessExpr fa ? fa.getScope()
                    : n instanceof MethodCallExpr mc ? mc.getScope().orElse(null)
                    : ((MethodReferenceExpr) n).getScope();
            if (scope == null || done.contains(scope)) continue;
            String old = typeOf(scope, inScope, variables);
            if (old == null) continue;
            int[] r = range.apply(scope);
            // A simple-name scope takes the same spelling as the type's other uses; a qualified
            // scope takes the full new name.
            if (scope instanceof NameExpr) edits.add(new Edit(r[0], r[1], useText.get(simple(old))));
            else edits.add(new Edit(r[0], r[1], types.get(old)));
        }
        for (var o : ownerScope.entrySet()) {
            // Counts unscoped uses of the owner left after the member edits; the import is deleted
            // only when none remain and no member was moved into the owner itself.
            long left = cu.findAll(NameExpr.class, ne -> ne.getNameAsString().equals(o.getKey()) && !done.contains(ne)).size()
                    + cu.findAll(ClassOrInterfaceType.class, t -> t.getScope().isEmpty() && t.getNameAsString().equals(o.getKey())).size();
            if (left > 0 || referenced.contains(o.getValue())) continue;
            for (ImportDeclaration im : cu.getImports()) if (!im.isStatic() && im.getNameAsString().equals(o.getValue())) {
                int[] r = range.apply(im);
                int end = r[1];
                if (end < src.length() && src.charAt(end) == '\n') end++;
                edits.add(new Edit(r[0], end, ""));
            }
        }
        // Drop edits nested inside others (a member edit covers its type).
        edits.sort(Comparator.comparingInt((Edit e) -> e.start).thenComparingInt(e -> -e.end));
        List<Edit> keep = new ArrayList<>();
        int covered = -1;
        for (Edit e : edits) {
            // Any edit that starts before the end of the last kept edit is dropped, and so are
            // duplicates; example: a member edit over 10 to 20 and a type edit over 10 to 13 keep
            // only the first.
            if (e.start < covered) continue;
            keep.add(e);
            covered = e.end;
        }
        StringBuilder sb = new StringBuilder(src);
        // Edits are applied from the last to the first, so the offsets of earlier edits stay
        // valid.
        for (int i = keep.size() - 1; i >= 0; i--) sb.replace(keep.get(i).start, keep.get(i).end, keep.get(i).text);
        String out = sb.toString();
        if (!addImports.isEmpty()) {
            var m = java.util.regex.Pattern.compile("(?m)^package [^;]+;\\n").matcher(out);
            String imports = addImports.stream().map(i -> "import " + i + ";\n").collect(Collectors.joining());
            // New imports go after the package line, preceded by a blank line, or at the very top
            // when no package line matches.
            out = m.find() ? out.substring(0, m.end()) + "\n" + imports + out.substring(m.end()) : imports + out;
        }
        return out;
    }

    /** The old type that an expression names (a NameExpr in scope, or a qualified old name), else null. */
    static String typeOf(Expression e, Map<String, String> inScope, Set<String> variables) {
        if (e instanceof NameExpr ne) {
            String n = ne.getNameAsString();
            // A variable or parameter of the same name anywhere in the file takes precedence over
            // the type.
            return inScope.containsKey(n) && !variables.contains(n) ? inScope.get(n) : null;
        }
        if (e instanceof FieldAccessExpr fa) {
            String q = fa.toString();
            return types.containsKey(q) ? q : null;
        }
        return null;
    }

    /** Text for a class reference in this file: its simple name, imported when needed. */
    static String classText(String cls, CompilationUnit cu, Map<String, String> useText, Map<String, String> inScope,
                            Set<String> addImports, Set<String> declared) {
        String s = simple(cls);
        // When the new class is also the target of an in-scope old type, the spelling already
        // chosen for that type is reused, so member edits and type edits agree.
        for (var e : useText.entrySet()) if (types.get(inScope.get(e.getKey())).equals(cls)) return e.getValue();
        boolean imported = cu.getImports().stream().anyMatch(im -> im.getNameAsString().equals(cls));
        boolean clash = declared.contains(s) || cu.getImports().stream().anyMatch(im -> !im.isAsterisk()
                && simple(im.getNameAsString()).equals(s) && !im.getNameAsString().equals(cls)
                && !(types.containsKey(im.getNameAsString()) && types.get(im.getNameAsString()).equals(cls)));
        // On a clash the full name is written and nothing is imported; java.lang classes never
        // need an import.
        if (clash) return cls;
        if (!imported && !pkg(cls).equals("java.lang")) addImports.add(cls);
        return s;
    }
}

/*
 * Checks every layout in src/main/res/layout by inflating it in the app theme and then looking up
 * the views its bindings require. users() walks src/main/java once and maps each layout name to
 * the sources that mention R.layout.<name>. For each such source, requiredViews() reads the
 * sibling *_ViewBinding sources, adding RootActivity's binding for RootActivity screens, and pulls
 * out id names and cast classes with two regexes; qualify() turns simple class names into loadable
 * ones. Every fault is collected and reported in one final assertion, and all paths are relative,
 * so the test must run with the module folder as working directory.
 */
package com.quaratia.accesscontrol;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of the app's own res/layout in the app theme and checks that each view
 * its binding requires (the *_ViewBinding sources' findRequiredView* calls, and RootActivity's title
 * bar for RootActivity screens) is there and of the class the binding casts it to. A plain
 * Application: inflating needs only the resources and the theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {
    /**
     * Group 1 is the id name after any R.id prefix, and group 2 is the class literal, which is
     * null when the call has none; e.g. findRequiredViewAsType(source, R.id.tv_name, "field
     * 'tvName'", TextView.class) gives tv_name and TextView.
     */
    private static final Pattern REQUIRED = Pattern.compile(
            "findRequiredView(?:AsType)?\\(\\s*\\w+\\s*,\\s*(?:[\\w.]*R\\.id\\.)(\\w+)\\s*,\\s*\"[^\"]*\"(?:\\s*,\\s*([\\w.]+)\\.class)?");
    /**
     * castView calls always carry a class literal, so group 2 is never null for this pattern.
     */
    private static final Pattern CAST = Pattern.compile(
            "castView\\(\\s*\\w+\\s*,\\s*(?:[\\w.]*R\\.id\\.)(\\w+)\\s*,\\s*\"[^\"]*\"\\s*,\\s*([\\w.]+)\\.class");

    @Test
    public void everyLayoutInflatesWithTheViewsItsBindingNeeds() throws Exception {
        // Without the theme wrapper, theme attributes the layouts refer to could not be resolved
        // and inflation would fail.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Map<String, List<Path>> users = users();
        List<String> failures = new ArrayList<>();
        // listFiles returns null when the folder is missing, so the next assertion reports an
        // absent folder and an empty one alike.
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue("no layouts", files != null && files.length > 0);
        for (File file : files) {
            // "activity_main.xml" gives "activity_main", which must match an R.layout field name
            // exactly.
            String name = file.getName().replace(".xml", "");
            View root;
            try {
                // A file with no R.layout field throws NoSuchFieldException here. The throwaway
                // FrameLayout parent with attachToRoot false lets the root's layout attributes
                // apply without attaching it.
                root = inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            } catch (Throwable e) {
                // Recording the error and continuing keeps one broken layout from hiding faults in
                // the rest.
                failures.add(name + ": " + rootCause(e));
                continue;
            }
            // A layout that no source names is only inflated, with no view checks.
            for (Path user : users.getOrDefault(name, new ArrayList<>())) {
                for (Map.Entry<String, String> need : requiredViews(user, name).entrySet()) {
                    View view = root.findViewById(R.id.class.getField(need.getKey()).getInt(null));
                    if (view == null) {
                        failures.add(name + ": no view " + need.getKey() + " for " + user.getFileName());
                    } else if (need.getValue() != null && !Class.forName(need.getValue()).isInstance(view)) {
                        // A null class means the binding only finds the view, so only its presence
                        // is checked.
                        failures.add(name + ": " + need.getKey() + " is " + view.getClass().getName() + ", not " + need.getValue());
                    }
                }
            }
        }
        assertTrue(failures.size() + " layout faults:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Inflation errors arrive wrapped, often by reflection, so the innermost cause is reported.
     */
    private static String rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e.toString();
    }

    /** Source files that name each layout. */
    private static Map<String, List<Path>> users() throws IOException {
        Map<String, List<Path>> users = new HashMap<>();
        Pattern layout = Pattern.compile("R\\.layout\\.(\\w+)");
        try (Stream<Path> paths = Files.walk(Paths.get("src/main/java"))) {
            // Casting the stream's iterator method to Iterable allows a plain for loop, so read's
            // IOException can propagate, which a forEach lambda could not do.
            for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher m = layout.matcher(read(path));
                while (m.find()) {
                    List<Path> list = users.computeIfAbsent(m.group(1), k -> new ArrayList<>());
                    // A source naming the same layout several times is listed once.
                    if (!list.contains(path)) {
                        list.add(path);
                    }
                }
            }
        }
        return users;
    }

    /**
     * Views that the bindings of {@code user} require in {@code layout}, with the class each is
     * cast to (null when only found). A binding counts for a layout when the user names no other
     * layout, or sets it as its content view.
     */
    private static Map<String, String> requiredViews(Path user, String layout) throws IOException {
        Map<String, String> need = new LinkedHashMap<>();
        String src = read(user);
        Matcher layouts = Pattern.compile("R\\.layout\\.(\\w+)").matcher(src);
        boolean only = true;
        while (layouts.find()) {
            // only stays true just when every layout this source names is the one being checked.
            only &= layouts.group(1).equals(layout);
        }
        // When a source names several layouts, its bindings count only for the one it sets as
        // content view or returns; \b keeps "main" from matching "main_old".
        if (!only && !Pattern.compile("(setContentView\\(|return\\s+)R\\.layout\\." + layout + "\\b").matcher(src).find()) {
            return need;
        }
        String base = user.getFileName().toString().replace(".java", "");
        List<String> bindings = new ArrayList<>();
        File[] siblings = user.getParent().toFile().listFiles();
        for (File f : siblings) {
            String n = f.getName();
            // && binds tighter than ||: the source's own binding, or a binding of one of its inner
            // classes, such as Foo$Holder_ViewBinding.java.
            if (n.equals(base + "_ViewBinding.java") || n.startsWith(base + "$") && n.endsWith("_ViewBinding.java")) {
                bindings.add(read(f.toPath()));
            }
        }
        boolean root = Pattern.compile("extends\\s+RootActivity\\b").matcher(src).find();
        for (String b : bindings) {
            // A screen also counts as a RootActivity screen when its binding extends
            // RootActivity's binding, even if the source extends it indirectly.
            root |= b.contains("extends RootActivity_ViewBinding");
        }
        if (root) {
            bindings.add(read(Paths.get("src/main/java/com/quaratia/accesscontrol/root/RootActivity_ViewBinding.java")));
        }
        for (String b : bindings) {
            for (Pattern p : new Pattern[] {REQUIRED, CAST}) {
                Matcher m = p.matcher(b);
                while (m.find()) {
                    String type = m.group(2) == null ? null : qualify(m.group(2), b);
                    // A typed entry overrides an untyped one, and a later untyped match never
                    // erases a class found earlier; the LinkedHashMap keeps binding order for the
                    // failure messages.
                    if (type != null || !need.containsKey(m.group(1))) {
                        need.put(m.group(1), type);
                    }
                }
            }
        }
        return need;
    }

    private static String qualify(String type, String src) {
        if (type.contains(".")) {
            return type;
        }
        // Looks for an import whose last segment is the simple name, e.g. import
        // android.support.v7.widget.RecyclerView;.
        Matcher m = Pattern.compile("import\\s+([\\w.]+\\." + type + ");").matcher(src);
        if (m.find()) {
            return m.group(1);
        }
        // Tries android.widget before android.view, so "TextView" resolves in the first package
        // and "View" in the second.
        for (String pkg : new String[] {"android.widget.", "android.view."}) {
            try {
                return Class.forName(pkg + type).getName();
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        // An unresolved simple name comes back as is, and the later Class.forName on it then
        // throws ClassNotFoundException, ending the test.
        return type;
    }

    private static String read(Path path) throws IOException {
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }
}

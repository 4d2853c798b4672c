// Build step: rewrites an AAR's android.support references to AndroidX with Jetifier, in place
// (the refresh-layout AARs the registry serves were built against the old support library).
// Usage: java -cp 'target/jetifier/*' build/Jetify.java file.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]);
        // args[0] is the AAR path, and the output goes to that path with .jetified appended, e.g.
        // lib.aar.jetified beside lib.aar.
        File out = new File(args[0] + ".jetified");
        // The processor runs with Jetifier's built-in default mapping configuration.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, true, null);
        processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
        // Moving the output over the input makes the rewrite happen in place; when the move fails,
        // the exception is thrown and the .jetified copy stays beside the input.
        if (!out.renameTo(in)) {
            throw new IllegalStateException("cannot replace " + in);
        }
    }
}

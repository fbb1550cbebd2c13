import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Runs Text's main over its own data and checks the grouped catalog list it prints.
 */
public class TextTest {

    @Test
    public void mainPrintsOneUnsortedCatalogHoldingAllEntries() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Auto-flush and UTF-8, so the Chinese names printed by main come back intact when read
        // below.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            Text.main(new String[0]);
        } finally {
            // Restored in finally, so a throwing main does not leave later tests writing into the
            // buffer.
            System.setOut(out);
        }
        String printed = buffer.toString(StandardCharsets.UTF_8.name()).trim();
        assertTrue(printed.startsWith("[MyCoursePlan{"));
        // A limit of -1 keeps trailing empty pieces, so pieces minus one counts every match, even
        // one at the very end.
        assertEquals(1, printed.split("planName='未分类内容'", -1).length - 1);
        assertTrue(printed.contains("planId='0'"));
        // the synthetic catalog plus its 90 children
        assertEquals(91, printed.split("MyCoursePlan\\{", -1).length - 1);
    }
}

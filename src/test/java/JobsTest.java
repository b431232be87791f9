import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Color;

import org.junit.After;
import org.junit.Test;

/** One test for each job the program offers, driven through the controls a user touches. */
public class JobsTest
{
    @After
    public void close() throws Exception
    {
        Gui.closeAll();
    }

    @Test
    public void startOpensTheWindowOnTree1() throws Exception
    {
        GameTreeNew g = Gui.start();
        assertNotNull("NEGEXT shows the GameTreeNew panel", g);
        assertNull(g.L.currentTree);
        Gui.add(g, 0, 0, "root", 0);
        assertEquals(8000, g.L.currentTree.getRoot());
        assertEquals(Color.red, g.L.currentTree.getColor());
        assertNull(g.S.currentTree);
    }
}

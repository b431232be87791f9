/*
 * Builds small trees through Gui and JobsTest's helpers, then pins the exact preorder shapes. The
 * tests cover node placement below level 2, how a winning route is starred, and the order in which
 * parallel arrangements come. Windows are closed after every test, so each starts from a fresh
 * window.
 */
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/** The rules the jobs rest on: where nodes go, when a route wins, how the trees are combined. */
public class RulesTest
{
    /**
     * Gui.start needs exactly one visible NEGEXT frame, so earlier windows must be gone.
     */
    @After
    public void close() throws Exception
    {
        Gui.closeAll();
    }

    @Test
    public void levelThreeAndParentsWithAPlayerAndATerminalChild() throws Exception
    {
        GameTreeNew g = Gui.start();
        Gui.add(g, 0, 0, "root", JobsTest.PLAYER1);
        Gui.add(g, 1, 1, "a", JobsTest.PLAYER2);
        Gui.add(g, 2, 1, "c", JobsTest.PLAYER1);
        Gui.add(g, 2, 1, "p", JobsTest.TERMINAL);
        // Parent 11 names c's position, the left child of a. The level-3 nodes d and q go below c
        // at 1000 and 3000, as the key spacing halves again from 2000, while p, c's sibling, sits
        // at 6000.
        Gui.add(g, 3, 11, "d", JobsTest.PLAYER2);
        Gui.add(g, 3, 11, "q", JobsTest.TERMINAL);
        assertEquals("8000 root 1, 4000 a 2, 2000 c 1, 1000 d 2, 3000 q t, 6000 p t", Gui.shape(g.L.currentTree));
    }

    @Test
    public void aFailedRouteKeepsAWinFoundBefore() throws Exception
    {
        GameTreeNew g = Gui.start();
        JobsTest.drawTwoLevelTree(g, "p", "p", "p", "q");
        assertEquals("player 1 has a winning strategy for p", JobsTest.check(g, "player 1", "p"));
        // The route through a wins, since both its terminals are p, and stays starred. The route
        // through b fails on q, leaves b unmarked and does not clear a's stars.
        assertEquals("8000 root 1, 4000 a 2*, 2000 p t*, 6000 p t*, 12000 b 2, 10000 p t, 14000 q t",
                Gui.shape(g.S.currentTree));
    }

    @Test
    public void theSixParallelArrangements() throws Exception
    {
        GameTreeNew g = Gui.start();
        JobsTest.drawTwoTrees(g, "p", "q", "r", "s");
        // Odd presses keep tree 1 outermost, and even presses put tree 2's top outermost, with the
        // outer proposition first in each join, as in r&p. Each pair of presses uses one of three
        // key layouts, in turn: 3000/5000, 2000/6000 and 3000/4700.
        String[] expected = {
            "8000 root 1, 4000 top 2, 3000 p&r t, 5000 p&s t, 12000 top 2, 11000 q&r t, 13000 q&s t",
            "8000 top 2, 4000 root 1, 3000 r&p t, 5000 r&q t, 12000 root 1, 11000 s&p t, 13000 s&q t",
            "8000 root 1, 4000 top 2, 2000 p&r t, 6000 p&s t, 12000 top 2, 10000 q&r t, 14000 q&s t",
            "8000 top 2, 4000 root 1, 2000 r&p t, 6000 r&q t, 12000 root 1, 10000 s&p t, 14000 s&q t",
            "8000 root 1, 4000 top 2, 3000 p&r t, 4700 p&s t, 12000 top 2, 11000 q&r t, 12700 q&s t",
            "8000 top 2, 4000 root 1, 3000 r&p t, 4700 r&q t, 12000 root 1, 11000 s&p t, 12700 s&q t",
        };
        // Each press advances to the next arrangement in this fixed order.
        for (String arrangement : expected) {
            Gui.on(g.btnPCombine::doClick);
            assertEquals(arrangement, Gui.shape(g.R.currentTree));
        }
    }
}

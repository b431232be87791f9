/*
 * Each test starts the program with Gui.start and builds trees through the same combo boxes, text
 * fields and buttons a user would touch. It then compares Gui.shape strings of the window's
 * canvases, or the text of the dialog a button opens. Tree 1 is read from L and tree 2 from S,
 * which also receives the marked copy after a successful check. Combined trees appear in R and
 * group-strategy results in N. The helpers build the shared starting trees and run a check, and
 * RulesTest reuses them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** One test for each job the program offers, driven through the controls a user touches. */
public class JobsTest
{
    /**
     * Values for Gui.add: -1 clicks the Terminal button, while 0 and 1 select the first and second
     * entry of the players combo, which shape reports as owner 1 and owner 2.
     */
    static final int TERMINAL = -1, PLAYER1 = 0, PLAYER2 = 1;

    /**
     * Disposing every window keeps an earlier test's NEGEXT frame from being counted, since
     * Gui.start returns null unless exactly one visible frame has that title.
     */
    @After
    public void close() throws Exception
    {
        Gui.closeAll();
    }

    /** Tree 1: root, terminals left and right; after Reset Right Canvas tree 2 the same way. */
    static void drawTwoTrees(GameTreeNew g, String left1, String right1, String left2, String right2) throws Exception
    {
        // Level 1 with parent 1 places a child left of the root and parent 2 places it right,
        // which the shapes show as keys 4000 and 12000 under the root's 8000.
        Gui.add(g, 0, 0, "root", PLAYER1);
        Gui.add(g, 1, 1, left1, TERMINAL);
        Gui.add(g, 1, 2, right1, TERMINAL);
        // After Reset Right Canvas, the following adds build tree 2 in S instead of tree 1.
        Gui.on(g.btnReset1::doClick);
        Gui.add(g, 0, 0, "top", PLAYER2);
        Gui.add(g, 1, 1, left2, TERMINAL);
        Gui.add(g, 1, 2, right2, TERMINAL);
    }

    /** Tree 1: root of player 1, a and b of player 2 at level 1, and the four terminals below them. */
    static void drawTwoLevelTree(GameTreeNew g, String p1, String p2, String p3, String p4) throws Exception
    {
        // At level 2, parent 1 hangs a node under a and parent 2 under b. Two adds with the same
        // parent fill left then right, so p1 sits at 2000, p2 at 6000, p3 at 10000 and p4 at
        // 14000.
        Gui.add(g, 0, 0, "root", PLAYER1);
        Gui.add(g, 1, 1, "a", PLAYER2);
        Gui.add(g, 1, 2, "b", PLAYER2);
        Gui.add(g, 2, 1, p1, TERMINAL);
        Gui.add(g, 2, 1, p2, TERMINAL);
        Gui.add(g, 2, 2, p3, TERMINAL);
        Gui.add(g, 2, 2, p4, TERMINAL);
    }

    /**
     * Fills the player and formula fields on the event thread before the click, so the click reads
     * the new text. Returns the text of the message dialog that the click opens. The player text
     * may name a group as comma-separated players.
     */
    static String check(GameTreeNew g, String player, String formula) throws Exception
    {
        Gui.on(() -> { g.txtplayer.setText(player); g.txtpro.setText(formula); });
        return Gui.message(g.btnCkS::doClick);
    }

    @Test
    public void startOpensTheWindowOnTree1() throws Exception
    {
        GameTreeNew g = Gui.start();
        assertNotNull("NEGEXT shows the GameTreeNew panel", g);
        // Tree 1 is empty until the first add.
        assertNull(g.L.currentTree);
        Gui.add(g, 0, 0, "root", PLAYER1);
        assertEquals("8000 root 1", Gui.shape(g.L.currentTree));
        // Adds go to tree 1 until Reset Right Canvas is clicked.
        assertNull(g.S.currentTree);
    }

    @Test
    public void drawTree1() throws Exception
    {
        GameTreeNew g = Gui.start();
        Gui.add(g, 0, 0, "root", PLAYER1);
        Gui.add(g, 1, 1, "a", PLAYER2);
        Gui.add(g, 1, 2, "q", TERMINAL);
        Gui.add(g, 2, 1, "p", TERMINAL);
        Gui.add(g, 2, 1, "r", TERMINAL);
        // A second level-0 node is refused with a dialog, and the shape asserted next still has a
        // single root.
        assertEquals("Root Node already exists", Gui.message(Gui.node(g, 0, 0, "second", PLAYER2)));
        // Preorder lists q last although it was added before p and r, because q hangs right of the
        // root.
        assertEquals("8000 root 1, 4000 a 2, 2000 p t, 6000 r t, 12000 q t", Gui.shape(g.L.currentTree));
        assertNull(g.S.currentTree);
    }

    @Test
    public void drawTree2() throws Exception
    {
        GameTreeNew g = Gui.start();
        drawTwoTrees(g, "p", "q", "r", "s");
        assertEquals("8000 root 1, 4000 p t, 12000 q t", Gui.shape(g.L.currentTree));
        assertEquals("8000 top 2, 4000 r t, 12000 s t", Gui.shape(g.S.currentTree));
    }

    @Test
    public void resetACanvas() throws Exception
    {
        GameTreeNew g = Gui.start();
        drawTwoTrees(g, "p", "q", "r", "s");
        // btnReset clears only tree 1 and its t1pro entry. Tree 2 stays as drawn, including
        // t2pro[0], which holds r rather than the root label top.
        Gui.on(g.btnReset::doClick);
        assertNull(g.L.currentTree);
        assertEquals("", g.t1pro[0]);
        assertEquals("r", g.t2pro[0]);
        assertEquals("8000 top 2, 4000 r t, 12000 s t", Gui.shape(g.S.currentTree));
        // After tree 1 is reset, adds go to tree 1 again.
        Gui.add(g, 0, 0, "again", PLAYER1);
        assertEquals("8000 again 1", Gui.shape(g.L.currentTree));
        Gui.on(g.btnReset1::doClick);
        assertNull(g.S.currentTree);
        assertEquals("", g.t2pro[0]);
    }

    @Test
    public void checkOnePlayer() throws Exception
    {
        GameTreeNew g = Gui.start();
        drawTwoLevelTree(g, "p", "q", "p", "p");
        assertEquals("player 2 has no winning strategy for p", check(g, "player 2", "p"));
        // A failed check draws no marked copy, so S stays empty.
        assertNull(g.S.currentTree);
        assertEquals("player 1 has a winning strategy for p", check(g, "player 1", "p"));
        // Player 1's route goes root to b. The marked copy stars the edge into b and the edges
        // into both p terminals below it, and leaves the a branch unstarred.
        String marked = "8000 root 1, 4000 a 2, 2000 p t, 6000 q t, 12000 b 2*, 10000 p t*, 14000 p t*";
        assertEquals(marked, Gui.shape(g.S.currentTree));

        // With tree 2 drawn, the marked copy takes its place instead of merging into it.
        Gui.on(g.btnReset1::doClick);
        Gui.add(g, 0, 0, "top", PLAYER2);
        Gui.add(g, 1, 1, "s", TERMINAL);
        Gui.add(g, 2, 1, "t", TERMINAL);
        assertEquals("player 1 has a winning strategy for p", check(g, "player 1", "p"));
        assertEquals(marked, Gui.shape(g.S.currentTree));

        // A level-2 route needs its sibling, also when the root's other child has no children.
        Gui.on(g.btnReset::doClick);
        Gui.add(g, 0, 0, "root", PLAYER1);
        Gui.add(g, 1, 1, "q", TERMINAL);
        Gui.add(g, 1, 2, "b", PLAYER2);
        Gui.add(g, 2, 2, "p", TERMINAL);
        Gui.add(g, 2, 2, "r", TERMINAL);
        // Here b's children are p and r, so the route through b fails. The root's other child, q,
        // is a terminal that is not p.
        assertEquals("player 1 has no winning strategy for p", check(g, "player 1", "p"));
    }

    @Test
    public void checkAGroup() throws Exception
    {
        GameTreeNew g = Gui.start();
        Gui.add(g, 0, 0, "root", PLAYER1);
        Gui.add(g, 1, 1, "a", PLAYER2);
        Gui.add(g, 1, 2, "q", TERMINAL);
        Gui.add(g, 2, 1, "q", TERMINAL);
        Gui.add(g, 2, 1, "p", TERMINAL);
        // The second group text is echoed as typed, capital P included, and is still accepted as
        // player 1.
        assertEquals("player 1, player 3 has no winning strategy for p", check(g, "player 1, player 3", "p"));
        assertEquals("Player 1, player 2 has a winning strategy for p", check(g, "Player 1, player 2", "p"));
        // For the group, only the edge into a and the edge into the p below it are starred.
        // Neither q is starred.
        assertEquals("8000 root 1, 4000 a 2*, 2000 q t, 6000 p t*, 12000 q t", Gui.shape(g.S.currentTree));

        // Player 2 owns two ancestors of p, player 3 none: each member must own one of its own.
        Gui.on(g.btnReset::doClick);
        Gui.add(g, 0, 0, "root", PLAYER2);
        Gui.add(g, 1, 1, "a", PLAYER1);
        Gui.add(g, 2, 1, "c", PLAYER2);
        Gui.add(g, 3, 11, "p", TERMINAL);
        assertEquals("player 1, player 2, player 3 has no winning strategy for p",
                check(g, "player 1, player 2, player 3", "p"));
    }

    @Test
    public void sequentialCombination() throws Exception
    {
        GameTreeNew g = Gui.start();
        drawTwoTrees(g, "p", "q", "r", "s");
        Gui.on(g.btnSCombine::doClick);
        // R holds tree 2 hung below each terminal of tree 1, with each new terminal joined as
        // tree-1 proposition & tree-2 proposition, for example p&r at 3000 and p&s at 4700 under
        // top at 4000.
        assertEquals(1, Gui.frames("Sequential Combination of Two Trees").size());
        assertEquals("8000 root 1, 4000 top 2, 3000 p&r t, 4700 p&s t, 12000 top 2, 11000 q&r t, 12700 q&s t",
                Gui.shape(g.R.currentTree));
        String sequential = Gui.shape(g.R.currentTree);
        Gui.on(g.btnPCombine::doClick);
        // A Parallel Combination press in between does not change what the next Sequential press
        // builds.
        Gui.on(g.btnSCombine::doClick);
        assertEquals(sequential, Gui.shape(g.R.currentTree));

        Gui.on(g.btnReset1::doClick);
        Gui.add(g, 0, 0, "top", PLAYER2);
        Gui.add(g, 1, 1, "r", TERMINAL);
        Gui.add(g, 1, 2, "~P", TERMINAL);
        // With ~P as tree 2's right terminal, the sequential job answers with this dialog.
        assertEquals("Sequential combination does not exist.", Gui.message(g.btnSCombine::doClick));
    }

    @Test
    public void parallelCombination() throws Exception
    {
        GameTreeNew g = Gui.start();
        drawTwoTrees(g, "p", "q", "r", "s");
        // Each of six presses leaves one visible parallel frame whose tree has seven nodes: the
        // outer root, two inner roots and four joined terminals.
        for (int press = 1; press <= 6; press++) {
            Gui.on(g.btnPCombine::doClick);
            assertEquals(1, Gui.frames("Parallel Combination of Two Trees").size());
            assertEquals(7, Gui.shape(g.R.currentTree).split(", ").length);
        }
        // A seventh press reports that no arrangement is left.
        assertEquals("No Parallel Combination left.", Gui.message(g.btnPCombine::doClick));

        // Keep restarts the arrangements, as keepTheTree shows, so the next press tries again.
        Gui.on(g.btnKeep::doClick);
        Gui.on(g.btnReset1::doClick);
        Gui.add(g, 0, 0, "top", PLAYER2);
        Gui.add(g, 1, 1, "~p", TERMINAL);
        Gui.add(g, 1, 2, "s", TERMINAL);
        // With ~p in tree 2, the parallel job answers with this dialog.
        assertEquals("Parallel Combination does not exist.", Gui.message(g.btnPCombine::doClick));

        // Tree 1 with a player node on the left, tree 2 with only a right child.
        Gui.on(g.btnReset::doClick);
        Gui.add(g, 0, 0, "root", PLAYER1);
        Gui.add(g, 1, 1, "a", PLAYER2);
        Gui.add(g, 1, 2, "r", TERMINAL);
        Gui.add(g, 2, 1, "p", TERMINAL);
        Gui.add(g, 2, 1, "q", TERMINAL);
        Gui.on(g.btnReset1::doClick);
        Gui.add(g, 0, 0, "top", PLAYER2);
        Gui.add(g, 1, 2, "s", TERMINAL);
        Gui.on(g.btnPCombine::doClick);
        assertEquals(1, Gui.frames("Parallel Combination of Two Trees").size());
        // Only the first four preorder entries are pinned for this uneven pair of trees.
        assertTrue(Gui.shape(g.R.currentTree).startsWith("8000 root 1, 4000 top 2, 5000 r&s t, 4500 a 2"));
    }

    @Test
    public void checkOnACombinedTree() throws Exception
    {
        GameTreeNew g = Gui.start();
        drawTwoTrees(g, "p", "q", "r", "s");
        Gui.on(g.btnSCombine::doClick);
        // The frame is cast to treeFrame to reach its own player field pl, formula field fl and
        // check button chk.
        GameTreeNew.treeFrame f = (GameTreeNew.treeFrame) Gui.frames("Sequential Combination of Two Trees").get(0);
        Gui.on(() -> { f.pl.setText("player 3"); f.fl.setText("q&s"); });
        // A failing check on the combined tree opens a dialog, which is read the same way as in
        // the main window.
        assertEquals("player 3 has no winning strategy for q&s", Gui.message(f.chk::doClick));
        // The succeeding check runs through Gui.on rather than Gui.message, and its result is read
        // from the Group Strategy frame's label.
        Gui.on(() -> { f.pl.setText("player 1, player 2"); f.chk.doClick(); });
        GameTreeNew.nFrame n = (GameTreeNew.nFrame) Gui.frames("Group Strategy").get(0);
        assertEquals("player 1, player 2 has a winning strategy for q&s", n.lbls.getText());
        // The marked copy lands in N and stars the route root to the top at 12000, then down to
        // q&s.
        assertEquals("8000 root 1, 4000 top 2, 3000 p&r t, 4700 p&s t, 12000 top 2*, 11000 q&r t, 12700 q&s t*",
                Gui.shape(g.N.currentTree));
    }

    @Test
    public void keepTheTree() throws Exception
    {
        GameTreeNew g = Gui.start();
        drawTwoTrees(g, "p", "q", "r", "s");
        Gui.on(g.btnPCombine::doClick);
        String first = Gui.shape(g.R.currentTree);
        // The second press moves on to the next arrangement. Keep then empties R, and the
        // following press starts from the first arrangement again.
        Gui.on(g.btnPCombine::doClick);
        Gui.on(g.btnKeep::doClick);
        assertNull(g.R.currentTree);
        Gui.on(g.btnPCombine::doClick);
        assertEquals(first, Gui.shape(g.R.currentTree));
    }
}

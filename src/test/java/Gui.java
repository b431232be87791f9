import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program through StartClass.main, drives its controls on the event thread and reads
 * the message dialogs they open.
 */
class Gui
{
    static GameTreeNew start() throws Exception
    {
        StartClass.main(new String[0]);
        List<JFrame> shown = frames("NEGEXT");
        return shown.size() == 1 ? (GameTreeNew) shown.get(0).getContentPane() : null;
    }

    static void on(Runnable r) throws Exception
    {
        SwingUtilities.invokeAndWait(r);
    }

    /** Adds a node as a user does: level, parent, proposition, then a player (or -1 for a terminal). */
    static void add(GameTreeNew g, int level, int parent, String proposition, int player) throws Exception
    {
        on(node(g, level, parent, proposition, player));
    }

    static Runnable node(GameTreeNew g, int level, int parent, String proposition, int player)
    {
        return () -> {
            g.cboLevel.setSelectedIndex(level);
            g.txtparent.setText("" + parent);
            g.txtProposition.setText(proposition);
            if (player < 0) g.btnTerminal.doClick();
            else g.cboPlayers.setSelectedIndex(player);
        };
    }

    /** Runs r, which opens a message dialog, and returns the message once the dialog is closed. */
    static String message(Runnable r) throws Exception
    {
        SwingUtilities.invokeLater(r);
        for (int wait = 0; wait < 200; wait++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    String text = "" + ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
                    on(w::dispose);
                    on(() -> {});
                    return text;
                }
            Thread.sleep(50);
        }
        throw new AssertionError("no message dialog opened");
    }

    /** The visible frames with this title, oldest first. */
    static List<JFrame> frames(String title)
    {
        List<JFrame> found = new ArrayList<>();
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && f.getTitle().equals(title)) found.add((JFrame) f);
        return found;
    }

    static void closeAll() throws Exception
    {
        on(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    /**
     * The tree in preorder as "key label owner" entries: owner 1 (red) or 2 (green) for a player,
     * t for a terminal, and a * when the edge into the node is red.
     */
    static String shape(VisualBinaryTree t)
    {
        if (t == null) return "";
        Color c = t.getColor();
        String owner = c == Color.blue ? "t" : c == Color.red ? "1" : c == Color.green ? "2" : "?";
        String s = t.getRoot() + " " + t.getString() + " " + owner + (t.getLColor() == Color.red ? "*" : "");
        if (t.getLeft() != null) s += ", " + shape(t.getLeft());
        if (t.getRight() != null) s += ", " + shape(t.getRight());
        return s;
    }
}

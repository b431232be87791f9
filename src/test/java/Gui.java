import java.awt.Frame;
import java.awt.Window;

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
        GameTreeNew[] found = new GameTreeNew[1];
        on(() -> {
            for (Frame f : Frame.getFrames())
                if (f.isVisible() && f.getTitle().equals("NEGEXT") && ((JFrame) f).getContentPane() instanceof GameTreeNew)
                    found[0] = (GameTreeNew) ((JFrame) f).getContentPane();
        });
        return found[0];
    }

    static void on(Runnable r) throws Exception
    {
        SwingUtilities.invokeAndWait(r);
    }

    /** Adds a node as a user does: level, parent, proposition, then a player (or -1 for a terminal). */
    static void add(GameTreeNew g, int level, int parent, String proposition, int player) throws Exception
    {
        on(() -> {
            g.cboLevel.setSelectedIndex(level);
            g.txtparent.setText("" + parent);
            g.txtProposition.setText(proposition);
            if (player < 0) g.btnTerminal.doClick();
            else g.cboPlayers.setSelectedIndex(player);
        });
    }

    /** Runs r, which opens a message dialog, and returns the message once the dialog is closed. */
    static String message(Runnable r) throws Exception
    {
        SwingUtilities.invokeLater(r);
        for (int wait = 0; wait < 200; wait++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    String text = "" + ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
                    SwingUtilities.invokeAndWait(w::dispose);
                    on(() -> {});
                    return text;
                }
            Thread.sleep(50);
        }
        throw new AssertionError("no message dialog opened");
    }

    /** The newest visible frame with this title. */
    static JFrame frame(String title)
    {
        JFrame last = null;
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && f.getTitle().equals(title)) last = (JFrame) f;
        return last;
    }

    static void closeAll() throws Exception
    {
        on(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }
}

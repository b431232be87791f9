/*
 * Creates the GameTreeNew component, calls its init and start by hand, then shows it as the
 * content of a 1010 by 700 window that ends the program when closed.
 */
import java.awt.Color;

import javax.swing.JFrame;

public class StartClass {

    public static void main(String args[]) {

        GameTreeNew applet = new GameTreeNew(); 
        applet.init();
        applet.start();
        
        JFrame Fenster = new JFrame("NEGEXT");
        Fenster.setBackground(Color.white);
        
        Fenster.setContentPane(applet);
        Fenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Fenster.pack();
        Fenster.setSize(1010,700);
        Fenster.setVisible(true);      
    }
}

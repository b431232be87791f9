/*
 * A 20 by 20 rectangle that the tree moves before each draw; draw fills a circle and centres a
 * label beneath it, and the footer methods put small dots beside it.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

//class for the node entities of the tree structure

class VisualTreeNode extends Rectangle
{
     VisualTreeNode(int item,String s,Color c)
     {
       // Starts at the origin; item, label and colour are not kept, because draw takes them again.
       super (0,0,20,20);
     }
    
     void draw(int item,String s,Color c,Graphics g) 
     {
      g.setColor(c);
      g.fillOval(x ,y, width, height);
      g.setColor(Color.black);
      int stringWidth = g.getFontMetrics().stringWidth(s);
      g.drawString(s,x+((width/2)-(stringWidth/2)),y+30);  
     }
     
     void drawLeftFooter(Graphics g)
     {
      g.fillOval(x + width/2 - 18, y + height - 7, 2, 2);      
     }
     
     void drawRightFooter(Graphics g)
     {
      g.fillOval(x + width/2 + 13, y + height - 7, 2, 2);
     }
}

/*
 * Keeps an int-keyed binary search tree for drawing, each node holding a label, fill and edge
 * colours, a level, a VisualTreeNode shape and a parent link. insert links a new leaf, then
 * nodesInsertPositioning sets that leaf's horizontal offset and widens the offsets of ancestors on
 * the path up. drawNode paints one node at the coordinates it is given and draws its edge up to
 * the parent using CenterPosition.
 */
import java.awt.Color;
import java.awt.Graphics;

//class for the tree structure of the graphical representation of
// the Game Tree.

class VisualBinaryTree    
{
    /**
     * Ordering key; insert never adds a key that is already present.
     */
    private  int    root;
    /**
     * Counted only on the node insert is called on; children made by newLeft and newRight keep
     * their own count of 1.
     */
    private  int    treeSize;
    private  int    tlevel;
    private  int    newroot;
    private  String nodestring;
    private  Color  clr;
    private  Color  lcolor;
    private  VisualBinaryTree parent;
    private  VisualBinaryTree left;
    private  VisualBinaryTree right;
    private  VisualTreeNode       node;
    
    /**
     * Offset in pixels from the parent, negative for left children. LeftPosition and RightPosition
     * record how far that side has been widened, and the next child on that side starts from it.
     */
    private  int CenterPosition;
    private  int LeftPosition;
    private  int RightPosition;
    
    VisualBinaryTree (int r,int l,String s,Color c,Color lc)
    {
        root           =  r;
        newroot        =  r;
        treeSize       =  1;
        tlevel         =  l;
        nodestring     =  s;
        clr            =  c;
        lcolor         =  lc;
        node           = new VisualTreeNode(r,s,c);
        CenterPosition = 0;
        RightPosition  = 0;
        LeftPosition   = 0;
    }
    
    /**
     * Overwrites any existing left child; insert calls it only for an empty slot.
     */
    VisualBinaryTree newLeft(int item,int l,String s,Color c,Color lc)
    {
        left            = new VisualBinaryTree(item,l,s,c,lc);
        left.parent     = this;
        left.node       = new VisualTreeNode(item,s,c);
        return left;
    }
    
    VisualBinaryTree newRight(int item,int l,String s,Color c,Color lc)
    {
        right         = new VisualBinaryTree(item,l,s,c,lc);
        right.parent  = this;
        right.node    = new VisualTreeNode(item,s,c);
        return right;
    }

    void setRoot (int r)
    {
      root = r;
    }
    
    int getRoot()
    {
      return root;
    } 
    
    void setNewRoot (int r)
    {
      newroot = r;
    }
    
    int getNewRoot()
    {
      return newroot;
    }
    
    void  setLevel (int l)
    {
      tlevel = l;
    }
    
    int getLevel()
    {
      return tlevel;
    }
        
    void setParent (VisualBinaryTree wkTree)
    {
       parent = wkTree;
    }
     
    VisualBinaryTree getParent ()
    {  
      return parent;
    }
     
    void setLeft (VisualBinaryTree wkTree)
    {
      left = wkTree;
    }
    
    VisualBinaryTree getLeft ()
    {  
      return left;
    }
      
    void setRight (VisualBinaryTree wkTree)
    {
      right = wkTree;
    }
    
    VisualBinaryTree getRight ()
    {  
      return right;
    }
          
    /**
     * Adds rather than assigns, like the other set...Position methods; the reset methods assign.
     */
    void setCenterPosition(int value)
    {
      CenterPosition += value;
    }
     
    void resetCenterPosition(int value)
    {
      CenterPosition = value;
    }
     
    int getCenterPosition()
    {
      return CenterPosition;
    }
         
    void setLeftPosition(int value) 
    {
     LeftPosition += value;
    }
       
    void resetLeftPosition(int value)
    {
      LeftPosition = value;
    }
      
    int getLeftPosition()
    {
     return LeftPosition;
    }
        
    void setRightPosition(int value)
    {
      RightPosition += value;
    }
     
    void setString(String s)
    {
      nodestring = s;
    }
     
    String getString()
    {
      return nodestring;
    }      
    
    void setColor(Color c)
    {
      clr = c;
    }
     
    Color getColor()
    {
      return clr;
    }
      
    void setLColor(Color lc)
    {
      lcolor = lc;
    }
    
    Color getLColor()
    {
      return lcolor;
    }
    
    void resetRightPosition(int value)
    {
     RightPosition = value;
    }
    
    int getRightPosition()
    {
     return RightPosition;
    }
    
    boolean notEqualItem (int item)
    {
      return (root != item);
    }

     // Im Folgenden sind die Positionierungsroutinen implementiert,   
     // mit denen in gewohnter Weise die Knoten in einen Binärbaum
     // insertiert werden:     
    
    void insert (int item,int l,String ns,Color c,Color lc)
    {
     // The loop ends on the node whose key equals item: either an existing node, leaving the tree
     // unchanged, or the new leaf, which the walk steps onto right after creating it.
     VisualBinaryTree wkTree = this;
     int              oldTreeSize = treeSize;
    
     while (wkTree != null && wkTree.notEqualItem(item))
           {                                                     // Positionierungsaufruf unmitelbar nach
            if (item < wkTree.getRoot())                         // eintragen eines neuen Knotens
            { 
             if (wkTree.getLeft() == null) 
              {
                wkTree.newLeft(item,l,ns,c,lc);
                treeSize++;
              }  
             wkTree = wkTree.getLeft();
            }                
            else
            {
             if (wkTree.getRight() == null)
              {
                wkTree.newRight(item,l,ns,c,lc);
                treeSize++;
              }
             wkTree = wkTree.getRight();
            }     
           }
       // A grown count means a leaf was added, and that leaf then has a parent, as
       // nodesInsertPositioning requires; a duplicate key, including this node's own, skips
       // positioning.
       if (treeSize > oldTreeSize)      
        nodesInsertPositioning(wkTree);                          // Aufruf der Knotenpositionierungsroutine nach erfolgtem
                                                                 // einfügen des Knotens in den Binärbaum 
    }
    
    /**
     * Label and colours come from the arguments, not from the stored fields; a missing child gets
     * a dot on its side.
     */
    void drawNode(int x,int y,String s,Color c,Color lc,Graphics g)
    {
     node.move(x,y);
     node.draw(root,s,c,g);                     
     
     if (this.getLeft() == null)
       node.drawLeftFooter(g);
      
     if (this.getRight() == null)
       node.drawRightFooter(g); 
      
     // The root draws no edge. Other edges run from the top centre (x+10, y) to a point 44 px up
     // at x+10 minus CenterPosition, moved 8 px further left for a left child or right for a right
     // child.
     if (this.getParent() != null) 
      {
       g.setColor(lc);  
       if (this.getRoot() < this.getParent().getRoot())
        {
         g.drawLine(x+10,y,x+10-this.CenterPosition-8,y-44);
         // Red edges get three extra lines beside them so they look thicker.
         if (lc == Color.red)
          {
           g.drawLine(x+9,y,x+9-this.CenterPosition-8,y-44);
           g.drawLine(x+11,y,x+11-this.CenterPosition-8,y-44);
           g.drawLine(x+12,y,x+12-this.CenterPosition-8,y-44);
          }
        }
        else
         {
          g.drawLine(x+10,y,x+10-this.CenterPosition+8,y-44);
          if (lc == Color.red)
           {
            g.drawLine(x+8,y,x+10-this.CenterPosition+6,y-44);
            g.drawLine(x+9,y,x+10-this.CenterPosition+7,y-44);
            g.drawLine(x+11,y,x+10-this.CenterPosition+9,y-44);
           } 
         }
      }            
    }
    
   void nodesInsertPositioning(VisualBinaryTree t)
   {
    VisualBinaryTree wkTree = t;
    
    if (wkTree.getRoot() < wkTree.getParent().getRoot())
     {
       // A new left child starts 23 px left of its parent, shifted further by the parent's
       // LeftPosition.
       wkTree.setCenterPosition(-23+wkTree.getParent().getLeftPosition());  
      
       // On the climb, each ancestor entered from its right child moves its left child and its
       // LeftPosition 23 px further left.
       while (wkTree.getParent() != null)
        {
         if (wkTree.getRoot() > wkTree.getParent().getRoot())
          {
           if (wkTree.getParent().getLeft() != null)
             wkTree.getParent().getLeft().setCenterPosition(-23);
           wkTree.getParent().setLeftPosition(-23);
          }
         wkTree = wkTree.getParent(); 
        }  
     }
    else
     {  
       // Example: under root 50, inserting 30 gives it -23. Inserting 40 gives it 23 under 30; the
       // climb finds 30 left of 50, so 50's RightPosition becomes 23. Inserting 70 then gives it
       // 23 + 23 = 46.
       wkTree.setCenterPosition(23+wkTree.getParent().getRightPosition());  
          
       while (wkTree.getParent() != null)
        {
         if (wkTree.getRoot() < wkTree.getParent().getRoot())
          {
           if (wkTree.getParent().getRight() != null)
            wkTree.getParent().getRight().setCenterPosition(23);
           wkTree.getParent().setRightPosition(23);
          }  
         wkTree = wkTree.getParent(); 
        }  
     }
   }     
}

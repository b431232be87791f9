/*
 * Lets a user build two binary trees of up to four levels, one on each of two canvases, where
 * coloured nodes belong to players and blue nodes are terminals labelled with propositions. Every
 * node sits at a fixed integer position derived from nodepos, and each canvas hands it to
 * VisualBinaryTree through insert. Sequential and parallel combination copy one tree into the
 * slots of the other on canvas R, prefix each grafted terminal's label with a stored proposition,
 * and refuse the result when a label negates its prefix. A strategy check walks up from the
 * terminals that carry a formula to their owners, leaves a mark in Sset and a step string in path,
 * and ReDraw then copies the tree to another canvas with links coloured red as path dictates.
 * Every control runs through the same actionPerformed and shares the applet's fields, so counters
 * left by one action shape the next until clear() or a reset button restores them.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * One listener serves every button and combo box on the main panel and tells them apart by the
 * event source; treeFrame, nFrame and the four canvas classes are inner classes, so treeFrame and
 * nFrame read and write the same fields as the methods here.
 */
public class GameTreeNew extends Applet implements ActionListener
{
	/**
	 * Canvas for tree 1, filled while tree is 1 and shown in the left column of the centre panel.
	 */
	leftCanvas L;
	/**
	 * Canvas that receives every combined tree; it is never added to the applet itself, only to
	 * each new treeFrame.
	 */
	rightCanvas R;
	/**
	 * Canvas for tree 2, filled while tree is 2 and shown right of L.
	 */
	southCanvas S;
	/**
	 * Canvas that ReDraw fills with the marked copy of a combined tree; nFrame displays it.
	 */
	newCanvas N;
	/**
	 * Captions for the control column; only their text is ever set.
	 */
	JLabel jLabel1;
	JLabel jLabel2;
	JLabel jLabel3;
	JLabel jLabel4;
	JLabel jLabel5;
	JLabel jLabel6;
	/**
	 * Parent code, parsed as an integer on every event: at level 1 it picks the side of the first
	 * child (1 left, 2 right), at level 2 it names the level-1 parent (1 or 2), and at level 3 it
	 * names the level-2 parent (11, 12, 21 or 22).
	 */
	JTextField txtparent;    
	/**
	 * Index 0 to 3 is the level of the next node; choosing an item also writes a default parent
	 * code.
	 */
	JComboBox cboLevel;
	/**
	 * Choosing a player here inserts a player node at once, since the combo's action event is what
	 * triggers the insert.
	 */
	JComboBox cboPlayers;
	/**
	 * Index 0 sends later inserts to L and index 1 to S, through the tree field.
	 */
	JComboBox cboTree;
	JComboBox cboParent;
	JButton btnReset;
	JButton btnReset1;
	/**
	 * Label of the next node; for a terminal the same text is also stored as its proposition by
	 * AddPro.
	 */
	TextField txtProposition;    
	JButton btnTerminal;
	JButton btnSCombine;
      JButton btnSCombine1;
      JButton btnPCombine;
	JButton btnPCombine1; 
	JButton btnPCombine2; 
	JButton btnPCombine3; 
	/**
	 * Clears the counters and R and restarts the parallel sequence while keeping both trees.
	 */
	JButton btnKeep;
	JButton btnCkS;
     /**
      * Player name, or several names separated by commas for a group check.
      */
     TextField txtplayer;
     TextField txtpro;
	String tr[] = {"Tree 1", "Tree 2"};
	String level[] = {"Level 0 - Root", "Level 1", "Level 2", "Level 3"};
	String player[] = {"Player 1", "Player 2", "Player 3", "Player 4", "Player 5", "Player 6", "Player 7", "Player 8", "Player 9", "Player 10"};
	/**
	 * Indexes 0 to 9 are the player colours and index 10, blue, marks terminals. Colour tests
	 * compare with == against these Color constants, so only the same objects match.
	 */
	private static final Color[] colors = {Color.red, Color.green, Color.cyan, Color.magenta, Color.orange, Color.pink, Color.yellow, Color.gray, Color.darkGray, Color.lightGray, Color.blue};
      /**
       * After clear(), nodepos is 8000, the root position, and children are placed at fractions of
       * it. Level 1 uses 4000 and 12000, level 2 uses 2000, 6000, 10000 and 14000, and level 3
       * uses 1000, 3000, 5980, 6020, 9980, 10020, 13980 and 14020. The checks recognise the root
       * by this position.
       */
      int rootflg, f1, f2, f3, f4, f5, f6, lastParent=1, nodepos, tree=0, leaves=0, leave1=0, ll=0, pposCount=0;
	/**
	 * Terminal positions of the base tree, filled by traverse1 in left-to-right order and read up
	 * to the first 0; a full four-level tree has eight terminals, within the ten slots.
	 */
	int lpos[] = new int[10];
      /**
       * Positions where parallel combination hangs copies, filled by traverse4 or traverse3 and
       * read up to the first 0.
       */
      int ppos[] = new int[10];
      /**
       * t2l and t2r are the left and right offsets that traverse2 and traverse5 change as they
       * descend, so callers reset them before each copy; pclick counts parallel presses since the
       * last reset or keep.
       */
      int t2l, t2r, pclick = 0;
      /**
       * Result marks of a strategy check: null means none and "1" means a strategy was found.
       */
      String Sset[] = new String[10];
      /**
       * Index of the Sset entry that traverseI and traverseG write; CheckStrategy scans all ten
       * entries.
       */
      int resultSlot;
      /**
       * Step string built by traverseI and traverseG, such as L0 or L1R1, then read and rewritten
       * by ReDraw to choose link colours.
       */
      String path ="";
      /**
       * Line colour handed to every insert call; ReDraw switches it to red along a strategy and
       * otherwise it is black.
       */
      Color lc = Color.black;     
	/**
	 * Group members split by parsing; its length also bounds ReDraw's extra passes, even during a
	 * single-player check.
	 */
	String p[] = new String[5];
      /**
       * Propositions of tree 1's terminals in the order they were added; combination prefixes them
       * to grafted terminal labels.
       */
      String t1pro[] = new String[10];
      /**
       * Same list for tree 2's terminals.
       */
      String t2pro[] = new String[10];
	/**
	 * graftUsesT1pro and copyUsesT1pro choose where antecedents come from: 1 takes t1pro and 0
	 * takes t2pro. walk, leftEnd and rightEnd steer ReDraw over empty slots.
	 */
	int t1p=0, t2p=0, flagpro=0, graftUsesT1pro=0, copyUsesT1pro=0, redrawTarget=0, lastMember=3, walk=0, leftEnd=0, rightEnd=0;
// graphical User Interface
	public void init() 
	{
		// A 1010 by 650 applet with a BorderLayout: the controls go West and the two drawing
		// canvases go Center.
		setSize(1010,650);
		setLayout(new BorderLayout());
		// Runs before any control exists, so nodepos is 8000 and every counter is zero when the
		// first event arrives.
		clear();
          
      	// Captions are created before the controls they describe so the panel can add them in
      	// pairs.
      	jLabel2 = new JLabel();
      	jLabel2.setText("Draw the Tree");
	      
		jLabel5 = new JLabel();
		jLabel5.setText("Choose the Level");

		jLabel3 = new JLabel();
		jLabel3.setText("Select the Player");
      	
		jLabel1 = new JLabel();
		jLabel1.setText("Define the Parent");	
	      
      	jLabel4 = new JLabel();
      	jLabel4.setText("Terminal Node");	
		
		jLabel6 = new JLabel();
		jLabel6.setText("Set Proposition");

		// Starts at "0", the code used for the root at level 0; cboLevel rewrites it when the
		// level changes.
		txtparent = new JTextField("0");
		txtProposition = new TextField();
		// Default texts for the check; traverseI compares the name as typed, so a single player
		// must be entered in full, such as "player 3", to match ColortoPlayer.
		txtplayer = new TextField("player ");
		txtpro = new TextField("Formula");	
	      
		btnTerminal = new JButton("Add Terminal");
		btnTerminal.setBackground(Color.white);
		btnTerminal.setBounds(10, 10, 10, 10);
      	btnTerminal.addActionListener(this);

		btnSCombine = new JButton("Sequential Combination");
		btnSCombine.addActionListener(this);
		btnSCombine.setBackground(Color.white);
		btnSCombine.setBounds(10, 10, 10, 10);

          btnPCombine = new JButton("Parallel Combination");
		btnPCombine.addActionListener(this);
		btnPCombine.setBackground(Color.white);
		btnPCombine.setBounds(10, 10, 10, 10);

		btnReset = new JButton("Reset Left Canvas");
		btnReset.addActionListener(this);
		btnReset.setBackground(Color.white);

		btnReset1 = new JButton("Reset Right Canvas");
		btnReset1.addActionListener(this);
		btnReset1.setBackground(Color.white);

		btnKeep = new JButton("Keep the Tree");
      	btnKeep.addActionListener(this);
      	btnKeep.setBackground(Color.white);

		btnCkS = new JButton("Check Winning Strategy");
      	btnCkS.addActionListener(this);
      	btnCkS.setBackground(Color.white);

		// Every combo shares this listener, so selecting an item runs actionPerformed just as a
		// button press does.
		cboLevel = new JComboBox(level);
		cboLevel.addActionListener(this);
		cboLevel.setBackground(Color.white);

		cboPlayers = new JComboBox(player); 
		cboPlayers.addActionListener(this);
		cboPlayers.setBackground(Color.white);

          cboTree = new JComboBox(tr);
		cboTree.addActionListener(this);
		cboTree.setBackground(Color.white);

		// creating a Panel 
		Panel tPanel = new Panel();
		// Twenty rows of one column with 5 pixel gaps; the nineteen controls added below fill them
		// top to bottom in add order.
		tPanel.setLayout(new GridLayout(20,1,5,5));
         	tPanel.add(jLabel2);
		tPanel.add(cboTree);
		tPanel.add(jLabel5);
		tPanel.add(cboLevel);	
		tPanel.add(jLabel1);		
		tPanel.add(txtparent);
		tPanel.add(jLabel6);		
		tPanel.add(txtProposition);
		tPanel.add(jLabel3,null);
		tPanel.add(cboPlayers);		
		tPanel.add(btnTerminal);
          tPanel.add(btnKeep);
          tPanel.add(btnSCombine);
          tPanel.add(btnPCombine);
          tPanel.add(btnReset);
          tPanel.add(btnReset1);
          tPanel.add(txtplayer);
          tPanel.add(txtpro);
          tPanel.add(btnCkS);
		// The two-argument add with a String uses it as the BorderLayout position name.
		add("West", tPanel);

		// creating a Panel 		
		Panel centerPanel = new Panel();
		// Two equal columns, L on the left and S on the right; R and N are shown only in the
		// pop-up frames.
		centerPanel.setLayout(new GridLayout(1,2));
		L = new leftCanvas();
		R = new rightCanvas();
          S = new southCanvas();
          N = new newCanvas();
		centerPanel.add(L);
          centerPanel.add(S);
		add("Center", centerPanel);

		// Runs after every listener is attached, so selecting Tree 1 here already goes through
		// actionPerformed.
		txtProposition.setText("");
          cboTree.setSelectedIndex(0);
          
          // Proposition slots start as empty strings rather than null, because the combining
          // methods concatenate them and a null slot would put the text null into a label.
          for(int l=0; l<10; l++){
               Sset[l] = null;
               t1pro[l] = "";
               t2pro[l] = "";
          }
	}

	/**
	 * Resets the counters and position arrays shared by drawing and combining. It leaves pclick,
	 * walk, graftUsesT1pro, copyUsesT1pro and the proposition arrays alone, so callers reset those.
	 */
	public void clear()
	{
		// f1, f2 and f3 count children placed at levels 1 to 3, rootflg counts root attempts,
		// leaves and pposCount are the write indexes of lpos and ppos, and t1p and t2p are the
		// next AddPro slots. t2l and t2r return to the sequential offsets 1000 and 200. tree
		// becomes 0, so no insert reaches L or S until cboTree fires again.
		f6=0; f5=0; f4=0; f3=0; f2=0; f1=0; rootflg=0; lastParent=1; nodepos=8000; tree=0; leaves=0; leave1=0; ll=0; pposCount=0; t2l=1000; t2r=200; t1p=0; t2p=0; flagpro=0;
          // lpos and ppos are read as zero-terminated lists, so every slot is zeroed and not just
          // the ones used.
          for (int l=0; l<10; l++){
               lpos[l] = 0;
               ppos[l] = 0;
          }
         
	}  // end of clear

	public void actionPerformed(ActionEvent evt)
	{                        
		// The parent code is parsed on every event whatever its source; text that is not an
		// integer makes Integer.parseInt throw NumberFormatException, and the rest of the handler
		// is skipped for that event.
		Object obj = evt.getSource();
		int parent = Integer.parseInt(txtparent.getText()); 
	     	
          // tree picks the canvas for later inserts: 1 for L, 2 for S. After clear() it stays 0
          // until this branch runs.
          if(obj == cboTree)
          {
			if (cboTree.getSelectedIndex() == 0) tree = 1;
			if (cboTree.getSelectedIndex() == 1) tree = 2;
          }
	
		// Writes a default parent code for the chosen level: 0 for the root, 1 for levels 1 and 2,
		// and 11 for level 3. The user edits the field to reach the other parents.
		if(obj == cboLevel)
		{
			if (cboLevel.getSelectedIndex() == 0) txtparent.setText("0");
			else if (cboLevel.getSelectedIndex() == 1) txtparent.setText("1");
			else if (cboLevel.getSelectedIndex() == 2) txtparent.setText("1");
			else if (cboLevel.getSelectedIndex() == 3) txtparent.setText("11");
		}

      	// Empties L, restarts the parallel sequence and forgets tree 1's propositions. clear()
      	// also sets t2p to 0 while t2pro keeps its entries, so tree 2's next terminals overwrite
      	// its list from slot 0.
      	if(obj == btnReset)
		{    
               clear();
               pclick = 0;
               L.clear();
               repaint();
			txtplayer.setText("player ");
			txtpro.setText("Formula");
               txtProposition.setText("");
               cboTree.setSelectedIndex(0);
               for(int l=0; l<10; l++)  t1pro[l] = "";
          }

		// Mirror of the left reset for S and tree 2's propositions; selecting Tree 2 routes the
		// next inserts to S.
		if(obj == btnReset1)
		{    
               clear();
               pclick = 0;
               S.clear();
               repaint();
			txtplayer.setText("player ");
			txtpro.setText("Formula");
               txtProposition.setText("");
               cboTree.setSelectedIndex(1);
               for(int l=0; l<10; l++)  t2pro[l] = "";
          }

		// Empties R and restarts the parallel sequence at its first variant; both drawn trees and
		// their propositions stay.
		if(obj == btnKeep)
		{    
               clear();
               R.clear();
               pclick = 0;
          }
		
		// Terminal nodes use the same level and parent rules as player nodes, differing only in
		// colour and in recording a proposition.
		if(obj == btnTerminal) 
		{
             // colors[10] is blue, the colour every check and combination uses to recognise a
             // terminal.
             Color c = colors[10];
		   String s = txtProposition.getText();
             // The proposition is stored before the slot tests, so it is recorded even when no
             // slot matches and nothing is drawn.
             AddPro(s);

		   // Level 1 slots: nodepos/2 is 4000 and nodepos+nodepos/2 is 12000. f1 counts level-1
		   // inserts since the last clear().
		   if(cboLevel.getSelectedIndex() == 1)
			{            
				f1++;
				if(f1 == 1 && parent == 1) 
				{   
					if(tree == 1) L.insert(nodepos/2, 1, s, c, lc);
                         if(tree == 2) S.insert(nodepos/2, 1, s, c, lc);
                    }
				// && binds tighter than ||, so this reads f1 == 2, or a first insert with parent
				// 2. A third or later level-1 insert matches neither test and adds nothing.
				if(f1 == 2 || f1 == 1 && parent == 2)
				{   
					if(tree == 1) L.insert(nodepos+nodepos/2, 1, s, c, lc);
                         if(tree == 2) S.insert(nodepos+nodepos/2, 1, s, c, lc);
                    }
			}
			else if(cboLevel.getSelectedIndex() == 2)
			{   
				// f2 counts one parent's children, terminal or player, and restarts when it changes.
				// lastParent remembers the parent of the last terminal or player insert.
				if(lastParent != Integer.parseInt(txtparent.getText())) f2=0;
			 	lastParent = Integer.parseInt(txtparent.getText());
				f2++;
				
				// Level 2 slots: parent 1 gives 2000 and then 6000 (nodepos/4*3), parent 2 gives
				// 10000 and then 14000 (nodepos/4*7); a third child of the same parent matches no
				// test. 8000 divides by 4 exactly, so dividing before multiplying loses nothing.
				if(parent == 1 && f2 == 1)  // 1/4
				{	
				    	if(tree == 1) L.insert(nodepos/4, 2, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4, 2, s, c, lc);
                    }
				if(parent == 1 && f2 == 2) // 3/4
				{	
				    	if(tree == 1) L.insert(nodepos/4*3, 2, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*3, 2, s, c, lc);
                    }
				if(parent == 2 && f2 == 1) 
				{	
				    	if(tree == 1) L.insert(nodepos+nodepos/4, 2, s, c, lc); 
                         if(tree == 2) S.insert(nodepos+nodepos/4, 2, s, c, lc);
                    }
				if(parent == 2 && f2 == 2)
				{	
				     	if(tree == 1) L.insert(nodepos/4*7, 2, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*7, 2, s, c, lc);
                    }
				
		    }   
			else if(cboLevel.getSelectedIndex() == 3)
			{ 
             	// Level 3 counts the children of one parent in f3, terminal or player.
             	if(lastParent != Integer.parseInt(txtparent.getText())) f3=0;
			 	lastParent = Integer.parseInt(txtparent.getText());
             		f3++;
				
				// Level 3 slots: parent 11 gets 1000 and 3000, and the other parents get two slots
				// 20 either side of their own position, e.g. parent 12 at 6000 gives 5980 and
				// 6020. Each pair stays between its parent's neighbours in numeric order.
				if(parent == 11 && f3 == 1)  // 1/8
				{	if(tree == 1) L.insert(nodepos/8, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/8, 3, s, c, lc);
                    }

				if(parent == 11 && f3 == 2)  
				{	if(tree == 1) L.insert(nodepos/8*3, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/8*3, 3, s, c, lc);
                    }

				if(parent == 12 && f3 == 1)  
				{	if(tree == 1) L.insert(nodepos/4*3-20, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*3-20, 3, s, c, lc);
                    }

				if(parent == 12 && f3 == 2)  
				{	if(tree == 1) L.insert(nodepos/4*3+20, 3, s, c, lc); 
                         if(tree == 2) S.insert(nodepos/4*3+20, 3, s, c, lc);
                    }

				if(parent == 21 && f3 == 1)  
				{	if(tree == 1) L.insert(nodepos+nodepos/4-20, 3, s, c, lc); 
                         if(tree == 2) S.insert(nodepos+nodepos/4-20, 3, s, c, lc);
                    }

				if(parent == 21 && f3 == 2)  
				{	if(tree == 1) L.insert(nodepos+nodepos/4+20, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos+nodepos/4+20, 3, s, c, lc);
                    }

				if(parent == 22 && f3 == 1)  
				{	if(tree == 1) L.insert(nodepos/4*7-20, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*7-20, 3, s, c, lc);
                    }

				if(parent == 22 && f3 == 2) 
				{	if(tree == 1) L.insert(nodepos/4*7+20, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*7+20, 3, s, c, lc);
                    }
		     }
		}

		if(obj == cboPlayers)
		{                      
			// Starts black; indexes 0 to 9 pick colors[0] to colors[9], which ColortoPlayer maps
			// back to "player 1" to "player 10".
			Color c = Color.black;
			if(cboPlayers.getSelectedIndex() == 0) c = colors[0]; // red
			if(cboPlayers.getSelectedIndex() == 1) c = colors[1]; // green
			if(cboPlayers.getSelectedIndex() == 2) c = colors[2]; // cyan
			if(cboPlayers.getSelectedIndex() == 3) c = colors[3]; // magenta
			if(cboPlayers.getSelectedIndex() == 4) c = colors[4]; // orange
			if(cboPlayers.getSelectedIndex() == 5) c = colors[5]; // pink
			if(cboPlayers.getSelectedIndex() == 6) c = colors[6]; // yellow
			if(cboPlayers.getSelectedIndex() == 7) c = colors[7]; // gray
			if(cboPlayers.getSelectedIndex() == 8) c = colors[8]; // dark gray
			if(cboPlayers.getSelectedIndex() == 9) c = colors[9]; // light gray
			
			String s = txtProposition.getText();              
			// Only the first root attempt since clear() inserts, at nodepos 8000. A canvas makes
			// its first inserted node the root, so if a lower node is added before this one, that
			// node becomes the root instead.
			if(cboLevel.getSelectedIndex() == 0)
			{
			      rootflg++;
			      if(rootflg == 1)
				{
                              if(tree == 1) L.insert(nodepos, 0, s, c, lc);
                              if(tree == 2) S.insert(nodepos, 0, s, c, lc);
                         }
			      else
				if(rootflg>1)  
				    JOptionPane.showMessageDialog(null, "Root Node already exists"); 
			}
			else
		      if(cboLevel.getSelectedIndex() == 1)
			{
				// Same slot rules and counters as for terminals.
				f1++;
				if(f1 == 1 && parent == 1)   
				{
				    	if(tree == 1) L.insert(nodepos/2, 1, s, c, lc);
                         if(tree == 2) S.insert(nodepos/2, 1, s, c, lc);
                    }
				if(f1 == 2 || f1 == 1 && parent == 2)
				{
				    	if(tree == 1) L.insert(nodepos+nodepos/2, 1, s, c, lc);
                         if(tree == 2) S.insert(nodepos+nodepos/2, 1, s, c, lc);
                    }
			}
			else if(cboLevel.getSelectedIndex() == 2)
			{   
				if(lastParent != Integer.parseInt(txtparent.getText())) f2=0;
			 	lastParent = Integer.parseInt(txtparent.getText());
				f2++;
				if(parent == 1 && f2 == 1)  // 1/4
				{	
					if(tree == 1) L.insert(nodepos/4, 2, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4, 2, s, c, lc);
                    }

				if(parent == 1 && f2 == 2) // 3/4
				{	
				    	if(tree == 1) L.insert(nodepos/4*3, 2, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*3, 2, s, c, lc);
                    }

				if(parent == 2 && f2 == 1)  
				{	
				    	if(tree == 1) L.insert(nodepos+nodepos/4, 2, s, c, lc); 
                         if(tree == 2) S.insert(nodepos+nodepos/4, 2, s, c, lc);
                    }

				if(parent == 2 && f2 == 2)
				{	
					if(tree == 1) L.insert(nodepos/4*7, 2, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*7, 2, s, c, lc);
                    }
			}   
			else if(cboLevel.getSelectedIndex() == 3)
			{ 
             	if(lastParent != Integer.parseInt(txtparent.getText())) f3=0;
			 	lastParent = Integer.parseInt(txtparent.getText());
             		f3++;
				
				if(parent == 11 && f3 == 1)  // 1/8
				{	if(tree == 1) L.insert(nodepos/8, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/8, 3, s, c, lc);
                    }

				if(parent == 11 && f3 == 2)  // 3/8
				{	if(tree == 1) L.insert(nodepos/8*3, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/8*3, 3, s, c, lc);
                    }

				if(parent == 12 && f3 == 1)  
				{	if(tree == 1) L.insert(nodepos/4*3-20, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*3-20, 3, s, c, lc);
                    }

				if(parent == 12 && f3 == 2)  
				{	if(tree == 1) L.insert(nodepos/4*3+20, 3, s, c, lc); 
                         if(tree == 2) S.insert(nodepos/4*3+20, 3, s, c, lc);
                    }

				if(parent == 21 && f3 == 1) 
				{	if(tree == 1) L.insert(nodepos+nodepos/4-20, 3, s, c, lc); 
                         if(tree == 2) S.insert(nodepos+nodepos/4-20, 3, s, c, lc);
                    }

				if(parent == 21 && f3 == 2) 
				{	if(tree == 1) L.insert(nodepos+nodepos/4+20, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos+nodepos/4+20, 3, s, c, lc);
                    }

				if(parent == 22 && f3 == 1)  
				{	if(tree == 1) L.insert(nodepos/4*7-20, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*7-20, 3, s, c, lc);
                    }

				if(parent == 22 && f3 == 2)
				{	if(tree == 1) L.insert(nodepos/4*7+20, 3, s, c, lc);
                         if(tree == 2) S.insert(nodepos/4*7+20, 3, s, c, lc);
                    }
		     }

               L.repaint();
               S.repaint();
          }

          // Checks tree 1 only. lc and path are reset because ReDraw and traverseI carry them
          // across calls, and S is repainted because a success refills it with the marked copy.
          if (obj ==  btnCkS) {
			String pr = txtplayer.getText();
			String fr = txtpro.getText();
			String ss = null;
			lc = Color.black; 
			path = "";     
			ss = CheckStrategy(pr, fr, L.currentTree); 
			// CheckStrategy returns either null or "Ok", so these two tests cover every result.
			if(ss == null)    JOptionPane.showMessageDialog(null, pr + " has no winning strategy for " + fr);
                    else if(ss.compareToIgnoreCase("Ok") == 0){
				JOptionPane.showMessageDialog(null, pr + " has a winning strategy for " + fr);
                         S.repaint();
			}
		}
	    
		if(obj == btnSCombine)  
		{
			// Empties lpos, zeroes leaves and flagpro, and restores t2l and t2r; R is emptied as
			// well, so nothing from an earlier combination carries over.
			clear();
			R.clear();
			// tree1 is the base: traverse1 copies its inner nodes into R and lists its terminal
			// positions in lpos, and a copy of tree2 is then grafted at each of those positions.
			VisualBinaryTree tree1 = L.currentTree;
			VisualBinaryTree tree2 = S.currentTree;
			int i=0;
			traverse1(tree1);
			// Positions are at least 1000, so a 0 marks the end of lpos. If tree 1 has terminals
			// but S holds no tree, tree2.getLeft() throws NullPointerException.
			while(lpos[i] != 0)
			{	
				// traverse2 changes t2l and t2r as it descends, so they are reset before each
				// graft: 1000 and 200 when tree 2 has a left child, 400 and 500 when it has none.
				// With 1000 and 200, a tree 2 with two terminal children grafted at 4000 puts them
				// at 3000 and 4700.
				if(tree2.getLeft() != null)
				{	
					t2l = 1000;
					t2r = 200;
				}
				if(tree2.getLeft() == null)
				{	
					t2l = 400;
					t2r = 500;
				}
				// Given S's tree, traverse2 sets graftUsesT1pro to 1, so each grafted terminal takes
				// t1pro[i], the proposition of the leaf it hangs under.
				traverse2(tree2, lpos[i], i);
				i++;
			}
               // flagpro was set by CheckPro if any grafted terminal's label negates its
               // antecedent; R keeps whatever was copied, but no frame is opened.
               if (flagpro ==1) JOptionPane.showMessageDialog(null, "Sequential combination does not exist.");
			else        
               {
                    R.repaint();
				// Creating the frame moves R into it, and the frame brings its own check controls
				// for the combined tree.
				final JFrame f1 = new treeFrame();
				f1.setTitle("Sequential Combination of Two Trees");
				f1.show();
               }
		}

          
          if(obj == btnPCombine)  
		{
               // Each press builds the next variant: presses 1 and 2 graft at level 1 with tree 1
               // or tree 2 as the base, presses 3 and 4 work in two passes by level, 5 and 6
               // repeat the sequential graft in each direction, and from 7 on only a dialog
               // appears.
               pclick++;
               // Zeroed on every press; a branch sets copyUsesT1pro to 1 when copied terminals should
               // take tree 1's propositions.
               graftUsesT1pro =0;
               copyUsesT1pro=0;
			// clear() also sets pposCount to 0, which traverse3 uses as the write index into ppos
			// at level 0.
			clear();
               R.clear();
               if (pclick == 1){
				// traverse3 at level 0 puts tree 1's root into R, copies tree 2's top two levels
				// at tree 1's child positions, and lists the positions of the level-1 copies in
				// ppos.
				VisualBinaryTree tree1 = L.currentTree;
				VisualBinaryTree tree2 = S.currentTree;
				int i=0, j=0;
				traverse3(tree1, tree2, 0, 1);
                    // Copies are placed only when tree 1 has a child that is not a terminal, or a
                    // terminal child whose counterpart in tree 2 has children of its own;
                    // otherwise R keeps just what traverse3 built.
                    if ((tree1.getLeft() != null && tree1.getLeft().getColor() != Color.blue ) || (tree1.getLeft() != null && tree1.getLeft().getColor() == Color.blue && tree2.getLeft() != null && (tree2.getLeft().getLeft() != null || tree2.getLeft().getRight() !=null ))
                         || (tree1.getRight() != null && tree1.getRight().getColor() !=Color.blue) || (tree1.getRight() != null &&tree1.getRight().getColor() == Color.blue && tree2.getRight() != null &&(tree2.getRight().getLeft()!=null || tree2.getRight().getRight()!=null ))){
                         // For each recorded slot, subtrees of tree 1 are hung 500 to its left and
                         // right. j is the antecedent index passed to traverse5 and rises with
                         // each copy; it restarts at the third slot, and at the second while
                         // t2pro[2] is still the "" literal placed by init or a reset.
                         while(ppos[i] != 0){
                              // traverse5 uses 300 and 100 and changes them while descending,
                              // which is why they are restored before each call.
                              t2l=300; t2r=100;
                              if(i == 2) j = 0;
                              else if (t2pro[2] == "" && i == 1) j = 0;
                              // The left subtree always goes 500 to the left; a second copy goes
                              // 500 to the right when tree 1 has no right child and tree 2 lacks a
                              // child or, at the first slot, tree 2's left child has a right
                              // child, or when either root's two children are both terminals.
                              if (tree1.getLeft() != null) { //For the left sub-tree of tree1
                                   traverse5(tree1.getLeft(), ppos[i]-500, i, j++);
                                   if ((tree2.getRight() == null && tree1.getRight() == null) || (tree2.getLeft() == null && tree1.getRight() ==null )|| (i == 0 && tree2.getLeft() != null && tree2.getLeft().getRight() != null && tree1.getRight() == null)  || (tree1.getLeft() != null && tree1.getLeft().getColor() == Color.blue && tree1.getRight() != null && tree1.getRight().getColor() == Color.blue)|| (tree2.getLeft() != null && tree2.getLeft().getColor() == Color.blue && tree2.getRight() != null && tree2.getRight().getColor() == Color.blue)) {
                                        t2l=300; t2r=100; j =j-- ;
                                        traverse5(tree1.getLeft(), ppos[i]+500, i, j++); 
                                   }
                              }
                              // With no left subtree in tree 1, the second slot takes tree 1's
                              // right subtree on its left side when tree 2's right child has a
                              // left child.
                              if (tree1.getLeft() == null && i == 1&& tree2.getRight() != null && tree2.getRight().getLeft() != null) traverse5(tree1.getRight(), ppos[i]-500 , i, j++);
                              // The right subtree always goes 500 to the right, and also 500 to
                              // the left under the mirrored conditions for a missing left child.
                              if (tree1.getRight() != null) { //For the right sub-tree of tree1                                                                   
                                   if ((tree2.getLeft() == null && tree1.getLeft() == null) || (tree2.getRight() == null &&tree1.getLeft() ==null) || (i == 0 && tree2.getLeft() != null && tree2.getLeft().getLeft() != null&&tree1.getLeft() == null)||  (tree2.getLeft() !=null && tree2.getLeft().getColor() == Color.blue && tree2.getRight() != null && tree2.getRight().getColor() == Color.blue)) {
                                        traverse5(tree1.getRight(), ppos[i]-500, i, j++);
                                   }
                                   t2l=300; t2r=100;
                                   traverse5(tree1.getRight(), ppos[i]+500, i, j++);
                              }
                              t2l=300; t2r=100;
                              // Mirror of the rule above: with no right subtree, the second slot
                              // takes the left subtree on its right side when tree 2's right child
                              // has a right child.
                              if (tree1.getRight() == null && i == 1 && tree2.getRight() != null && tree2.getRight().getRight() != null) traverse5(tree1.getLeft(), ppos[i]+500 , i, j++);
                              i++;
                         }
				}
      			// Any negated antecedent found while copying stops the frame from opening.
      			if(flagpro ==1) JOptionPane.showMessageDialog(null, "Parallel Combination does not exist.");
                    else{ 
                         R.repaint();
                         final JFrame f2 = new treeFrame();
                         f2.setTitle("Parallel Combination of Two Trees");
                         f2.show();
                    }
               }
               else if (pclick == 2){
                    // Same construction with the trees swapped, and copyUsesT1pro is 1 so the copied
                    // subtrees' terminals take tree 1's propositions.
                    VisualBinaryTree tree1 = L.currentTree;
				VisualBinaryTree tree2 = S.currentTree;
				int i=0, j=0;
                    copyUsesT1pro=1;
                    // Here traverse4 gets L's tree, which does not set graftUsesT1pro (zeroed for this
                    // press), so those copies take t2pro.
                    traverse3(tree2, tree1, 0, 1);
                    if ((tree1.getLeft() != null && tree1.getLeft().getColor() != Color.blue ) || (tree1.getLeft() != null && tree1.getLeft().getColor() == Color.blue && tree2.getLeft() != null && (tree2.getLeft().getLeft() != null || tree2.getLeft().getRight() !=null ))
                         || (tree1.getRight() != null && tree1.getRight().getColor() !=Color.blue) || (tree1.getRight() != null &&tree1.getRight().getColor() == Color.blue && tree2.getRight() != null &&(tree2.getRight().getLeft()!=null || tree2.getRight().getRight()!=null ))){
                         // Same slot walk as the first press with tree 1 and tree 2 exchanged in
                         // every test; j restarts at the second slot while t1pro[2] is the initial
                         // "" literal.
                         while(ppos[i] != 0) {
                              if (i == 2) j = 0;
                              else if (t1pro[2] == "" && i == 1) j = 0; 
                              t2l=300; t2r=100;
                              if (tree2.getLeft() != null) { //For the left sub-tree of tree2
                                   traverse5(tree2.getLeft(), ppos[i]-500, i, j++);
                                   if ((tree1.getRight() == null && tree2.getRight() == null )|| (tree1.getLeft() == null && tree2.getRight() ==null )|| (i == 0 && tree1.getLeft() !=null && tree1.getLeft().getRight() !=null && tree2.getRight() == null)
                                        || (tree1.getLeft() !=null && tree1.getLeft().getColor() == Color.blue && tree1.getRight() !=null && tree1.getRight().getColor() == Color.blue )|| (tree2.getLeft().getColor() ==Color.blue && tree2.getRight() != null && tree2.getRight().getColor() == Color.blue)){
                                        t2l=300; t2r=100;
                                        traverse5(tree2.getLeft(), ppos[i]+500, i, j++); 
                                   }
                              }
                              // Mirror of the first press's rule for a missing left subtree, now
                              // tested on tree 2 against tree 1's right child.
                              if (tree2.getLeft() == null && i == 1&& tree1.getRight() != null && tree1.getRight().getLeft() != null) traverse5(tree2.getRight(), ppos[i]-500 , i, j++);
                              if (tree2.getRight() != null) { //For the right sub-tree of tree2
                                   if ((tree1.getLeft() ==null && tree2.getLeft() == null) || (tree1.getRight() ==null && tree2.getLeft() == null)||  (i == 0 && tree1.getLeft() != null && tree1.getLeft().getLeft() != null&& tree2.getLeft() == null)
                                        || (tree1.getLeft()!=null && tree1.getLeft().getColor() ==Color.blue)) {
                                        traverse5(tree2.getRight(), ppos[i]-500, i, j++);
                                   }
                                   t2l=300; t2r=100;
                                   traverse5(tree2.getRight(), ppos[i]+500, i, j++);
                              }
                              t2l=300; t2r=100;
                              if (tree2.getRight() == null && i == 1 && tree1.getRight() != null && tree1.getRight().getRight() != null) traverse5(tree2.getLeft(), ppos[i]+500 , i, j++);
                              i++;
                         }
				}
      			if(flagpro ==1) JOptionPane.showMessageDialog(null, "Parallel Combination does not exist.");
                    else { 
                         R.repaint();
                         final JFrame f3 = new treeFrame();
                         f3.setTitle("Parallel Combination of Two Trees");
                         f3.show();
                    }
               }

               else if (pclick ==3){
                    VisualBinaryTree tree1 = L.currentTree;
                    VisualBinaryTree tree2 = S.currentTree;
                    VisualBinaryTree t1=null;
                    // m is the horizontal distance of each copy from its slot, 2000 on the level-0
                    // pass and 1000 on the level-1 pass. nl goes to traverse5 as its i argument:
                    // 10 copies only the node itself, 1 copies its whole subtree.
                    int i=0, j=0, m= 2000, nl=10;
                    copyUsesT1pro=1;
                    // Pass 0 puts tree 1's root in R with a copy of tree 2's root at each of tree
                    // 1's child positions, which become ppos; pass 1 refills ppos from traverse3's
                    // fixed table of level-2 slots. ppos is zeroed first because it is read up to
                    // its first 0.
                    for (int lev=0; lev<2; lev++){
                         for (int l=0; l<10; l++) ppos[l] = 0;
                         traverse3(tree1, tree2, lev, lev);i=0; j=0;
                         while(ppos[i] != 0){
                              if(i == 2) j = 0;
                              else if (t1pro[2] == "" && i == 1) j = 0;
                              // When tree 1 has a child that is not a terminal, pass 0 copies tree
                              // 1's children. Otherwise lev becomes 1 here: the rest of this pass
                              // follows the level-1 rules with tree 2's subtrees and m still 2000,
                              // and the loop's increment then takes lev to 2, so no second pass
                              // runs.
                              if (lev ==0 && ((tree1.getLeft() != null && tree1.getLeft().getColor() != Color.blue ) ||( tree1.getRight() != null && tree1.getRight().getColor() != Color.blue ))) t1=tree1; 
                              else if (lev ==0) lev =1;
                              if (lev ==1) {
                                   t1=tree2; nl=1;
                              }
                              t2l=300; t2r=100;
                              // With both children present in both trees, each slot gets t1's left
                              // child at -m and its right child at +m.
                              if (tree1.getLeft() != null && tree2.getLeft() != null && tree1.getRight() != null && tree2.getRight() != null) {
                                   // A terminal left child at the second slot makes j skip one
                                   // index first; a terminal right child steps j back, so the
                                   // right copy receives the same antecedent index as the left
                                   // one.
                                   if (t1.getLeft().getColor() == Color.blue && i == 1) j++;
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++); 
                                   t2l=300; t2r=100;
                                   if (t1.getRight().getColor() == Color.blue) j--;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++); 
                              }
                              // The level-0 rules below handle roots missing one child, choosing
                              // by slot which child of t1 goes at -m and which at +m.
                              if (lev == 0 && i == 0 && (( tree1.getLeft() != null && tree1.getRight() != null && tree2.getRight() == null) || (tree2.getLeft() != null && tree2.getRight() != null && tree1.getRight() == null)))
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                              if (lev == 0 && i == 0 && ((tree1.getLeft() != null && tree1.getRight() != null && tree2.getLeft()== null) || (tree2.getLeft() != null && tree2.getRight() != null && tree1.getRight() == null)))
                                   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              if (lev == 0 && i == 0 && tree2.getLeft() != null && tree2.getRight() != null && tree1.getLeft() == null) {
                                   traverse5(t1.getRight(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 0 && i == 1 && tree2.getLeft() != null && tree2.getRight() != null && tree1.getRight() == null) {
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 0 && i == 1 && tree1.getLeft() != null && tree1.getRight() != null && tree2.getLeft() == null){
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 0 && i == 1 && tree1.getLeft() != null && tree1.getRight() != null && tree2.getRight() == null){
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]-m, nl, j++);
                              }
                              // Level-1 rules for a tree 2 missing a child: a copy is placed on a
                              // side when the matching level-1 node of tree 1 has a child on that
                              // side, or when both of tree 1's children are terminals.
                              if (lev == 1 && tree1.getLeft() != null && tree1.getRight() != null && tree2.getLeft() == null){
                                   if ((i == 0 && tree1.getLeft().getLeft() != null) || (i == 1 && tree1.getRight().getLeft() !=null) )
                                        traverse5(t1.getRight(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   if ((i == 0 && tree1.getLeft().getRight() != null )||(i == 1 && tree1.getRight().getRight() != null) || (tree1.getLeft().getColor() == Color.blue && tree1.getRight().getColor()==Color.blue))
                                        traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 1 && tree1.getLeft() != null && tree1.getRight() != null && tree2.getRight() == null){
                                   if ((i == 0 && tree1.getLeft().getLeft() != null )||(i == 1 && tree1.getRight().getLeft() != null)|| (tree1.getLeft().getColor() ==Color.blue && tree1.getRight().getColor()==Color.blue))
                                        traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   if ((i == 0 && tree1.getLeft().getRight()!= null)|| (i == 1 && tree1.getRight().getRight() != null ))
                                        traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              // When tree 2 has both children and tree 1 lacks one, each slot gets
                              // t1's left subtree at -m and its right subtree at +m.
                              if (lev == 1 &&  tree2.getLeft() != null && tree2.getRight() != null&& (tree1.getLeft() == null || tree1.getRight() == null)) {
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              // These rules apply on both passes when both roots lack the same
                              // child; the second copy on the other side is added only on pass 1.
                              if (tree1.getRight() == null && tree2.getRight() == null)  {
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   if (lev ==1)   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              if (tree1.getLeft() == null && tree2.getLeft() == null) {
                                   if (lev ==1)   traverse5(t1.getRight(), ppos[i]-m, nl, j++); 
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 0 && tree1.getRight() == null && tree2.getLeft()== null)  {
                                   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 1 && tree1.getRight() == null && tree2.getLeft() == null) {
                                   traverse5(t1.getRight(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              } 
                              if (lev == 0 && tree1.getLeft() == null && tree2.getRight()== null)  {
                                   traverse5(t1.getRight(), ppos[i]-m, nl, j++);
                              }
                              if (lev == 1 && tree1.getLeft() == null && tree2.getRight() == null) {
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              i++;
                         }
                         // The second pass places its copies 1000 from each slot.
                         m =m-1000;
                    }
      			if(flagpro ==1) JOptionPane.showMessageDialog(null, "Parallel Combination does not exist.");
                    else { 
                         R.repaint();
                         final JFrame f3 = new treeFrame();
                         f3.setTitle("Parallel Combination of Two Trees");
                         f3.show();
                    }
               }
               else if (pclick ==4){ 
                    // Mirror of the third press with the trees swapped; copyUsesT1pro is 0, so copied
                    // terminals take tree 2's propositions.
                    VisualBinaryTree tree1 = L.currentTree;
                    VisualBinaryTree tree2 = S.currentTree;
                    copyUsesT1pro=0;
                    VisualBinaryTree t1=null;
                    int i, m= 2000, nl=10, j=0;
                    for (int lev=0; lev<2; lev++){
                         // ppos is cleared and j restarts for each pass.
                         for (int l=0; l<10; l++) ppos[l] = 0; j = 0;
                         traverse3(tree2, tree1, lev, lev);i=0;
                         while(ppos[i] != 0){
                              if(i == 2) j = 0;
                              else if (t2pro[2] == "" && i == 1) j = 0;
                              // Same choice as the third press with the trees exchanged: tree 2's
                              // children are copied on pass 0 only if one of them is not a
                              // terminal, otherwise this becomes the last pass.
                              if (lev ==0 && ((tree2.getLeft() != null && tree2.getLeft().getColor() != Color.blue ) ||( tree2.getRight() != null && tree2.getRight().getColor() != Color.blue ))) t1=tree2; 
                              else if (lev ==0) lev =1;
                              if (lev ==1) {
                                   t1=tree1; nl=1;
                              }
                              t2l=300; t2r=100;
                              // The j adjustments below match the third press, so paired terminals
                              // share an antecedent index.
                              if (tree1.getLeft() != null && tree2.getLeft() != null && tree1.getRight() != null && tree2.getRight() != null) {
                                   if (t1.getLeft().getColor() == Color.blue && i == 1) j++;
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   if (t1.getRight().getColor() == Color.blue) j--;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++); 
                              }
                              // Level-0 rules here test which child tree 2 lacks and place the
                              // matching child of t1 on both sides of the slot.
                              if (lev == 0 && tree1.getLeft() != null && tree1.getRight() != null && tree2.getLeft() == null) {
                                   traverse5(t1.getRight(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);                               
                              }
                              if (lev == 0 && tree1.getLeft() != null && tree1.getRight() != null && tree2.getRight() == null) {
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 0 && tree2.getLeft() != null && tree2.getRight() != null && tree1.getRight() == null){
                                   if (i == 0) traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   if (i == 1) traverse5(t1.getRight(), ppos[i]-m, nl, j++); 
                              }
                              if (lev == 0 && tree2.getLeft() != null && tree2.getRight() != null && tree1.getLeft() == null){
                                   t2l=300; t2r=100;
                                   if (i == 0) traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                                   if (i == 1) traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              // Level-1 rules for a tree 1 missing a child mirror those of the
                              // third press with tree 2's level-1 nodes tested.
                              if (lev == 1 && tree2.getLeft() != null && tree2.getRight() != null && tree1.getLeft() == null){
                                   if ((i == 0 && tree2.getLeft().getLeft() != null )|| (i == 1 && tree2.getRight().getLeft() !=null))
                                        traverse5(t1.getRight(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   if ((i == 0 && tree2.getLeft().getRight()!=null) || (i == 1 && tree2.getRight().getRight() != null) || (tree2.getLeft().getColor() == Color.blue && tree2.getRight().getColor()==Color.blue) )
                                        traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 1 && tree2.getLeft() != null && tree2.getRight() != null && tree1.getRight() == null){
                                   if ((i == 0 && tree2.getLeft().getLeft() != null )||(i == 1 && tree2.getRight().getLeft() != null)|| (tree2.getLeft().getColor() == Color.blue && tree2.getRight().getColor()==Color.blue))
                                        traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   if ((i == 0 && tree2.getLeft().getRight()!= null )|| (i == 1 && tree2.getRight().getRight() != null ))
                                        traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 1 && tree1.getLeft() != null && tree1.getRight() != null && (tree2.getLeft() == null || tree2.getRight() == null)) {
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              if (tree1.getRight() == null && tree2.getRight() == null)  {
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   if (lev ==1)   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              if (tree1.getLeft() == null && tree2.getLeft() == null) {
                                   if (lev ==1)   traverse5(t1.getRight(), ppos[i]-m, nl, j++); 
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 0 && tree1.getRight() == null && tree2.getLeft()== null)  {
                                   traverse5(t1.getRight(),ppos[i]-m,  nl, j++);
                              }
                              if (lev == 1 && tree1.getRight() == null && tree2.getLeft() == null) {
                                   traverse5(t1.getLeft(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              } 
                              if (lev == 0 && tree1.getLeft() == null && tree2.getRight()== null){ 
                                   traverse5(t1.getLeft(), ppos[i]+m, nl, j++);
                              }
                              if (lev == 1 && tree1.getLeft() == null && tree2.getRight() == null) {
                                   traverse5(t1.getRight(), ppos[i]-m, nl, j++);
                                   t2l=300; t2r=100;
                                   traverse5(t1.getRight(), ppos[i]+m, nl, j++);
                              }
                              i++;
                         }
                         // The second pass places its copies 1000 from each slot.
                         m = m-1000;
                         if (m ==0) m= 1000; 
                    }
                   if(flagpro ==1) JOptionPane.showMessageDialog(null, "Parallel Combination does not exist.");
                    else { 
                         R.repaint();
                         final JFrame f3 = new treeFrame();
                         f3.setTitle("Parallel Combination of Two Trees");
                         f3.show();
                    }
               }
               else if (pclick ==5){
                    // Fifth press repeats the sequential build with tree 1 first. traverse2 on S's
                    // tree sets graftUsesT1pro to 1, so terminals take tree 1's propositions.
                    VisualBinaryTree tree1 = L.currentTree;
				VisualBinaryTree tree2 = S.currentTree;
				int i=0;
				traverse1(tree1);
				while(lpos[i] != 0)
				{	
					if(tree2.getLeft() != null)
					{	
						t2l = 1000;
						t2r = 200;
					}
					if(tree2.getLeft() == null)
					{	
						t2l = 400;
						t2r = 500;
					}
					traverse2(tree2, lpos[i], i);
					i++;
				}
      			if(flagpro ==1) JOptionPane.showMessageDialog(null, "Parallel Combination does not exist.");
                    else{ 
                         R.repaint();
                         final JFrame f3 = new treeFrame();
                         f3.setTitle("Parallel Combination of Two Trees");
                         f3.show();
                    }
                    
               }
               else if (pclick ==6){
                    // Sixth press grafts tree 1 under tree 2's terminals. graftUsesT1pro was zeroed for
                    // this press and L's tree does not set it, so terminals take tree 2's propositions.
                    VisualBinaryTree tree1 = L.currentTree;
				VisualBinaryTree tree2 = S.currentTree;
				int i=0;
				// Here tree 2's terminals fill lpos and tree 1 is grafted under each, so tree 2's
				// inner nodes come first in R and its root becomes R's root.
				traverse1(tree2);
				while(lpos[i] != 0)
				{	
					if(tree1.getLeft() != null)
					{	
						t2l = 1000;
						t2r = 200;
					}
					if(tree1.getLeft() == null)
					{	
						t2l = 400;
						t2r = 500;
					}
					traverse2(tree1, lpos[i], i);
					i++;
				}
                    if(flagpro ==1) JOptionPane.showMessageDialog(null, "Parallel Combination does not exist.");
                    else { 
                         R.repaint();
                         final JFrame f3 = new treeFrame();
                         f3.setTitle("Parallel Combination of Two Trees");
                         f3.show();
                    }
                    
               }
               else JOptionPane.showMessageDialog(null, "No Parallel Combination left.");
          }           
	}

	/**
	 * Stores the label in the next slot of t1pro or t2pro, chosen by the tree combo rather than
	 * the tree field. Slots follow the order terminals were added, so the third terminal added
	 * gets index 2; an eleventh since the last clear() overruns the ten slots with
	 * ArrayIndexOutOfBoundsException.
	 */
	public void AddPro(String s){ //Recording the propositions
	    if(cboTree.getSelectedIndex() == 0) t1pro[t1p++] = s;// proposition for T1
	    else   if(cboTree.getSelectedIndex() == 1) t2pro[t2p++] = s;	   
     }

	/**
	 * Strips every ~ from the terminal label and compares the rest with the antecedent, ignoring
	 * case: antecedent "p" with label "~P" sets flagpro, and so does "~~p", while a label without
	 * ~ never does. flagpro goes back to 0 only through clear().
	 */
	public void CheckPro(String tp, String s1){ //Flag the combination if s1 is the negation of tp
	    String ss = s1;
          if (ss.contains("~")){
               ss = ss.replace("~", "");
               if (ss.compareToIgnoreCase(tp) == 0)  flagpro = 1;
		}

     }

     /**
      * Preorder walk over the base tree: an inner node is copied into R at its own position and
      * level with the current lc, and a terminal only appends its position to lpos. Visiting left
      * before right yields lpos in left-to-right order, e.g. 4000 then 12000 for a root with two
      * terminal children. leaves must be 0 on entry, which clear() ensures.
      */
     public void traverse1(VisualBinaryTree t)//this method is used to save the leaves position of Tree 1
          {	
				if(t!= null)
				{
					int node = t.getRoot();
					String s = t.getString();
					Color c = t.getColor();
					int li = t.getLevel();
					if(c != Color.blue)  R.insert(node, li, s, c, lc); // copy the inner nodes of tree1
					else lpos[leaves++] = node;
               		traverse1(t.getLeft());
                    	traverse1(t.getRight());
				}
         }

     /**
      * Copies t into R at position n and below, moving left children down by t2l and right
      * children up by t2r. Every terminal label becomes antecedent&label, taking the antecedent
      * from t1pro[kk] or t2pro[kk] depending on graftUsesT1pro. For example, antecedent "p" and
      * leaf "q" give "p&q".
      */
     public void traverse2(VisualBinaryTree t, int n, int kk)//this method is used to change the current node information of Tree 2
          {	
                    // graftUsesT1pro is set by the first call given S's tree and is not cleared here.
                    if(t == S.currentTree && graftUsesT1pro == 0) graftUsesT1pro =1;
				// A null t ends that branch; it is reached for every missing child, since the
				// children are visited without a null test.
				if(t!= null)
                    {
                       String temp = "";
					String s = t.getString();
                         Color c = t.getColor();
	                    int li = t.getLevel();
                        	if(c == Color.blue) // add the antecedent proposition into the preceding node of Tree2 if it is the leave node
				    { 
                             temp = s;
                             s = "";
                             if (graftUsesT1pro==1){
                                  s = s+t1pro[kk]; //add antecedent proposition
                                  CheckPro(t1pro[kk], temp);
                             }
                             else{
                                  s = s+t2pro[kk]; //add antecedent proposition
                                  CheckPro(t2pro[kk], temp);
                             }
                             s = s+"&";
                             s = s + temp; 
                            }
                       // The node goes into R at n and n is saved with setNewRoot, because n is
                       // lowered for the left child and has to be read back for the right one.
                       R.insert(n, li, s, c, lc);
                       t.setNewRoot(n);
                    	// A left child goes t2l below n, and each left step shrinks t2l by 300 for
                    	// the rest of the graft: 1000, then 700, then 400.
                    	if(t.getLeft() != null)
                    	{	
                    		n = n-t2l;
                    		t2l = t2l-300;
               		}
                    	traverse2(t.getLeft(), n, kk);

                    	// A right child is placed from the parent's saved position plus t2r, plus
                    	// 500 more when it has no right child of its own; each right step widens
                    	// t2r by 300. t2l and t2r are not restored on return, so later branches
                    	// see the values earlier ones left.
                    	if(t.getRight() != null)
                    	{	n = t.getNewRoot();
                    		n = n+t2r;
		                if(t.getRight().getRight() == null)
				          n = n+500;
          		    	t2r = t2r+300;
               		}
                    	traverse2(t.getRight(), n, kk);
				}	
          }

	/**
	 * With lv 0 and a true root (no parent), t1's root goes into R at its own position and t2 is
	 * copied by traverse4 at each of t1's child positions, passing 0 for the left child and 1 for
	 * the right as the antecedent index. With lv 1, ppos is rebuilt from a fixed table when either
	 * root has a child that is not a terminal; otherwise ppos is left as it is.
	 */
	public void traverse3(VisualBinaryTree t1, VisualBinaryTree t2, int lv, int lev)//copies the root and records the positions of the parallel combination
          {	if(t1!= null)
				{	
	                    int node1 = t1.getRoot();
					String s1 = t1.getString();
                         Color c1 = t1.getColor();
	                    int l1 = t1.getLevel();
                         
                         if (lv ==0 && t1.getParent() ==null){
                              R.insert(node1, l1, s1, c1, lc); // copy the root of tree1
                              
                              if(t1.getLeft() != null) traverse4(t2, t1, t1.getLeft().getRoot(), lev, 0);
     			  	         if(t1.getRight() != null)  traverse4(t2, t1, t1.getRight().getRoot(), lev, 1);
                         }
                         else if (lv == 1 && ((t1.getLeft()!= null && t1.getLeft().getColor()!=Color.blue) || (t1.getRight() != null && t1.getRight().getColor()!=Color.blue) ||(t2.getLeft() != null && t2.getLeft().getColor()!=Color.blue) || (t2.getRight() != null && t2.getRight().getColor()!=Color.blue))){
                             // pposCount restarts so the table overwrites ppos from slot 0.
                             pposCount =0;
                             // Several tests can add entries: the first adds all four level-2
                             // slots, the next four add a pair when one tree has both children and
                             // the other lacks one, and the last four add one slot each. For
                             // example, if each root has only a left child, only the test for two
                             // missing right children fires and ppos becomes {2000}.
                             if(t1.getLeft() != null && t2.getLeft() != null && t1.getRight() != null && t2.getRight() != null){
                                  ppos[pposCount++] = 2000;
                                  ppos[pposCount++] =6000;
                                  ppos[pposCount++] =10000;
                                  ppos[pposCount++] =14000;
                             }
                             if(t1.getLeft() != null && t1.getRight() != null && t2.getRight() == null){
                                  ppos[pposCount++] =2000;
                                  ppos[pposCount++] =10000;
                             }
                             if(t2.getLeft() != null && t2.getRight() != null && t1.getRight() == null) {
                                  ppos[pposCount++] =2000;
                                  ppos[pposCount++] =6000;
                             }
                             if(t1.getLeft() != null && t1.getRight() != null && t2.getLeft() == null){
                                  ppos[pposCount++] =6000;
                                  ppos[pposCount++] =14000;
                             }
                             if(t2.getLeft() != null && t2.getRight() != null && t1.getLeft() == null){
                                  ppos[pposCount++] =10000;
                                  ppos[pposCount++] =14000;
                             }
                             if(t1.getLeft() == null && t2.getLeft() == null) ppos[pposCount++] =14000;
                             if(t1.getRight() == null && t2.getRight() == null) ppos[pposCount++] =2000;       
                             if(t1.getLeft() == null && t2.getRight() == null) ppos[pposCount++] =10000;
                             if(t1.getRight() == null && t2.getLeft() == null) ppos[pposCount++] =6000;
                         }
                    }
          }

	/**
	 * Copies t1 into R from n, walking it in step with the fixed root t2: a child is visited only
	 * when t2's root has a child on the same side, and t2 itself never descends. Nodes at level
	 * lev or above are copied, except terminals failing the test below; skipped nodes keep their
	 * own position as new root. Every node at exactly level lev adds its new root to ppos, copied
	 * or not.
	 */
	public void traverse4(VisualBinaryTree t1, VisualBinaryTree t2, int n, int lev, int i)//this method is used to change the current node information of Tree 
          {	
                    // Copying S's tree switches antecedents to t1pro for this call and every later
                    // one until actionPerformed zeroes the flag.
                    if(t1 == S.currentTree && graftUsesT1pro ==0) graftUsesT1pro =1;
				if(t1 != null)
               {
					String s = t1.getString();
                         Color c = t1.getColor();
	                    int li = t1.getLevel();
                         
                         // A terminal is copied only if one of t2's children exists and has no
                         // left child; inner nodes within the level limit are always copied.
                         if (li <= lev &&(t1.getColor()!=Color.blue ||(t1.getColor()==Color.blue&& t2.getLeft() != null && t2.getLeft().getLeft() ==null) ||(t1.getColor()==Color.blue&& t2.getRight() != null && t2.getRight().getLeft() ==null))){
                              if(c == Color.blue){  // add the antecedent proposition into the preceding node of Tree2
                                   String temp = s;
                                   s = "";
                                   if (graftUsesT1pro==1) {
                                        s = s+t1pro[i]; //add antecedent proposition
                                        CheckPro(t1pro[i], temp);
                                   }
                                   else {
                                        s = s+t2pro[i]; //add antecedent proposition
                                        CheckPro(t2pro[i], temp);
                                   }
                                   s = s+"&";
                                   s = s + temp; 
                              }
                              R.insert(n, li, s, c, lc);
                              t1.setNewRoot(n);
                         }
                         else  //to set the leaves node of Tree 1 to be the same
                              t1.setNewRoot(t1.getRoot());
                         
                         // At the target level the node's position is recorded whether or not it
                         // was copied.
                         if (li == lev) ppos[pposCount++] = t1.getNewRoot();
                    	if(t1.getLeft() != null && t2.getLeft() != null)
                    	{	
                    		// The left child goes 1000 below n and the right child 1000 above the
                    		// parent's saved position, read back because n may have been lowered;
                    		// a copy at 4000 gets children at 3000 and 5000.
                    		n = n-1000;
                              traverse4(t1.getLeft(), t2, n, lev, i);
               		}
                    	
                    				
                    	if(t1.getRight() != null && t2.getRight() != null)
                    	{	n = t1.getNewRoot();
                    		n = n+1000;
                              traverse4(t1.getRight(), t2,  n, lev, i);
               		}
					
				}	
          }

	/**
	 * Same copy as traverse2, but the proposition list is chosen by copyUsesT1pro.
	 */
	public void traverse5(VisualBinaryTree t, int n, int i, int kk)//this method is used to change the current node information of Tree 2
    {	
		// Differs from traverse2 in two ways: no extra 500 for a right child without a right
		// child, and i equal to 10 stops the recursion after this node.
		if(t!= null){
               String temp = "";
			String s = t.getString();
               Color c = t.getColor();
	          int li = t.getLevel();
               if(c == Color.blue){
                    temp = s;
                    s = "";
                    if (copyUsesT1pro==1) {
                         s = s+t1pro[kk]; //add antecedent proposition
                         CheckPro(t1pro[kk], temp);
                    }
                    else{
                         s = s+t2pro[kk]; //add antecedent proposition
                         CheckPro(t2pro[kk], temp);
                    }
                    s = s+"&";
                    s = s + temp; 
               }
			R.insert(n, li, s, c, lc);
               t.setNewRoot(n);
               // With the 300 and 100 that callers set, a copy at 1500 puts its left child at 1200
               // and its right child at 1600, leaving t2l at 0 and t2r at 400.
               if(t.getLeft() != null){	
                    n = n-t2l;
                    t2l = t2l-300;
               }
               // The third and fourth presses pass nl 10 on the level-0 pass, so there only the
               // node itself is copied.
               if(i != 10 && t.getLeft() != null) traverse5(t.getLeft(), n, i, kk);               
               if(t.getRight() != null){	
                    n = t.getNewRoot();
                    n = n+t2r;
                    t2r = t2r+300;
               }
               if(i != 10 && t.getRight() != null) traverse5(t.getRight(), n, i, kk);
               
		}	
    }

	/**
	 * Visits every node in preorder and acts only at blue terminals whose label equals fr,
	 * ignoring case. A terminal directly under the root counts when pr owns the root; one two
	 * levels down counts when pr owns the root and its sibling has the same label. Level-3
	 * terminals never count, as neither ancestor tested sits at nodepos. Counted terminals append
	 * to path: both children of the root's left child labelled p give LL and then LLLR.
	 */
	public void traverseI(VisualBinaryTree t, String pr, String fr)//this method is used to check if a player has a winning strategy
          {	
				if(t != null)
				{	
					String s = t.getString();
                         Color c = t.getColor();
                         String owner = null, siblingLabel = null;
                         // Any exception in these tests is caught and ignored, and the walk still
                         // continues with the children: ColortoPlayer returns null for a colour
                         // outside the player list, so owner.compareToIgnoreCase throws
                         // NullPointerException, and a missing sibling makes getLeft() or
                         // getRight() return null.
                         try {
                              if(c == Color.blue && s.compareToIgnoreCase(fr) == 0 && t.getParent() != null){
                                   c= t.getParent().getColor();
                                   owner = ColortoPlayer(c);
                                   // The root is recognised by its position, nodepos.
                                   if(owner.compareToIgnoreCase(pr) == 0 && t.getParent().getRoot() ==nodepos){ //level 1
                                        Sset[resultSlot] = "1";
                                        // The side is found by comparing positions, not
                                        // references.
                                        if(t.getRoot() == t.getParent().getLeft().getRoot()){
                                             path = path+"L0";
                                        }
                                        if(t.getRoot() == t.getParent().getRight().getRoot()){
                                             path = path+"R0";
                                        }
                                   }
 
                                   else if(t.getParent() !=null && t.getParent().getParent() !=null){
                                        c= t.getParent().getParent().getColor();
                                        owner = ColortoPlayer(c);
                                        if(owner.compareToIgnoreCase(pr) == 0 && t.getParent().getParent().getRoot() ==nodepos){ //level 2
                                             // earlier keeps the mark from previous terminals, so
                                             // a failed sibling test restores it rather than
                                             // clearing it.
                                             String earlier = Sset[resultSlot];
                                             Sset[resultSlot] = "1";
                                             if(t.getParent() == t.getParent().getParent().getLeft() && t == t.getParent().getLeft()){
                                                  siblingLabel = t.getParent().getParent().getLeft().getRight().getString();
                                                  // Both children of the chosen level-1 node must
                                                  // carry fr, or the mark goes back to what the
                                                  // earlier terminals left.
                                                  if(s.compareToIgnoreCase(siblingLabel) == 0) path = path+"LL";
                                                  else Sset[resultSlot] = earlier;
                                             }
                                             else if(t.getParent() == t.getParent().getParent().getLeft() && t == t.getParent().getRight()){
                                                  siblingLabel = t.getParent().getParent().getLeft().getLeft().getString();
                                                  if(s.compareToIgnoreCase(siblingLabel) == 0) path = path+"LR";
                                                  else Sset[resultSlot] = earlier;
                                             }
                                             else if(t.getParent() == t.getParent().getParent().getRight() && t == t.getParent().getLeft()){
                                                  siblingLabel = t.getParent().getParent().getRight().getRight().getString();
                                                  if(s.compareToIgnoreCase(siblingLabel) == 0) path = path+"RL";
                                                  else Sset[resultSlot] = earlier;
                                             }
                                             else if(t.getParent() == t.getParent().getParent().getRight() && t == t.getParent().getRight()){
                                                  siblingLabel = t.getParent().getParent().getRight().getLeft().getString();
                                                  if(s.compareToIgnoreCase(siblingLabel) == 0) path = path+"RR";
                                                  else Sset[resultSlot] = earlier;
                                             }
                                        }
                                   }
                              }
                         }
                         catch (Exception e){}
				     	 traverseI(t.getLeft(), pr, fr);
            	          traverseI(t.getRight(), pr, fr);
				}
          }
// winning groups of players
     public void traverseG(VisualBinaryTree tree, String p[], String fr)//this method is used to check if a group of players has a winning strategy
          {	
		    // Searches in preorder for a blue terminal labelled fr whose ancestors can each be
		    // matched to a different group member owning it. The climb matches each ancestor's
		    // owner to the first unmatched member with that name and appends L1 or R1 for the
		    // step. Example: members "player 1" and "player 2", a left terminal whose parent
		    // (root's left child) is owned by player 2 and the root by player 1, gives path L1L1
		    // and a mark.
		    VisualBinaryTree t = tree;
              // The value 4 marks an unused entry in matched; other entries are indexes into p
              // that are already matched.
              int matched[] = new int[p.length];
              for(int y =0; y<p.length; y++) matched[y] = 4;
              int matchedCount = 0, stopped = 0;
                    if(t != null){	
                         String s = t.getString();
                         Color c = t.getColor();
                         String owner = null;
                         if(c == Color.blue && s.compareToIgnoreCase(fr) == 0){  // leaf carrying the formula: walk up through its ancestors
                              // Climbs from the terminal towards the root; an ancestor owned by no
                              // remaining member adds nothing and the climb goes on.
                              while(t.getParent() != null && stopped ==0){
                                   c = t.getParent().getColor();
                                   owner = ColortoPlayer(c);
                                   for(int i=0; i<p.length; i++){
                                        // Skips indexes already matched, so each member owns at
                                        // most one ancestor. After a skip the scan starts again,
                                        // since the next index may have been matched earlier.
                                        for(int y=0; y<p.length; y++){
                                             if (matched[y] != 4 && matched[y] == i){
                                                  i++;
                                                  y = -1;
                                             }
                                        }
                                        // Skipping matched indexes can move i to p.length, so the
                                        // bound is tested before p[i] is read.
                                        if(i<p.length && owner.compareToIgnoreCase(p[i]) == 0){
                                             // The mark is set at the first match and withdrawn
                                             // below if any member stays unmatched.
                                             Sset[resultSlot] = "1";
                                             if( t.getParent().getLeft() != null && t.getRoot() == t.getParent().getLeft().getRoot()){
                                                  path = path+"L1";
                                             }
                                             else if( t.getParent().getRight() != null &&t.getRoot() == t.getParent().getRight().getRoot()){
                                                  path = path+"R1";
                                             }
                                             // matched lists member indexes in the order they
                                             // matched; setting i to p.length ends the member
                                             // loop, so one ancestor matches at most one member.
                                             matched[matchedCount++] = i;
                                             i = p.length;
                                        }
                                   }
                                   // Climbs one level. The loop ends at the root, or after a
                                   // failure sets stopped.
                                   if(t.getParent() != null) t = t.getParent();
                              }
                              // A slot still holding 4 means fewer ancestors matched than the
                              // group has members; the mark and path are cleared and t becomes
                              // null, which ends this call.
                              for(int y=0; y<p.length; y++){
                                   if (matched[y] == 4) {
                                        Sset[resultSlot] = null;
                                        stopped =1;
                                        path = "";
                                        t = null;
                                   }
                              }
                         }
                         // Children are searched only while no mark is set, so the first full
                         // match stops every caller from searching further.
                         if (Sset[resultSlot] == null && t != null){
                              stopped =0;
                              traverseG(t.getLeft(), p, fr);
                         }
                         if (Sset[resultSlot] == null && t != null){
                              stopped =0;
                              traverseG(t.getRight(), p, fr);
                         }
                    }
          }

 /**
  * Maps a node colour back to a player name by reference against colors[0] to colors[9]; blue,
  * black or any other colour gives null. The names are lower case like parsing's output, and both
  * searches compare them ignoring case.
  */
 public String ColortoPlayer(Color c)
     {
          String pr = null;
          if(c == colors[0]) pr = "player 1";
          if(c == colors[1]) pr = "player 2";
          if(c == colors[2]) pr = "player 3";
          if(c == colors[3]) pr = "player 4";
          if(c == colors[4]) pr = "player 5";
          if(c == colors[5]) pr = "player 6";
          if(c == colors[6]) pr = "player 7";
          if(c == colors[7]) pr = "player 8";
          if(c == colors[8]) pr = "player 9";
          if(c == colors[9]) pr = "player 10";
          return pr;
     }

	/**
	 * Clears the marks, uses the group search when pr contains a comma and the single-player
	 * search otherwise, then redraws t once per marked slot. Returns "Ok" when a slot is marked
	 * and null otherwise, so an empty tree gives null.
	 */
	public String CheckStrategy(String pr, String fr, VisualBinaryTree t)
     { for (int l=0; l<10; l++) Sset[l] = null;
		String ss = null;
          // lastMember is taken before parsing, and for a single player p keeps the last group
          // parsed, or the initial five slots, which also bounds ReDraw's null passes.
          redrawTarget= 0; lastMember = p.length-1;
          // ReDraw's walk state starts afresh, so an earlier check does not steer this one.
          walk = 0; leftEnd = 0; rightEnd = 0;
          if (pr.contains(",")) {
			parsing(pr);
               traverseG(t, p, fr); //for a group of players
          }
          else traverseI(t, pr, fr);
          for(int i=0; i<10; i++)
               if(Sset[i] == "1"){ 
                    ss = "Ok";
                    // The marked copy of tree 1 replaces what S shows, so it does not merge into
                    // tree 2 or into an earlier copy.
                    if (t == L.currentTree) S.clear();
                    // ReDraw consumes the path left by the search, so it runs after the search and
                    // before any other check.
                    ReDraw(t);
               }
          return ss;
	}

	/**
	 * Trims the whole text, splits it on commas and lower-cases and trims each name into a new p:
	 * " Player 1, player 3 " gives {"player 1", "player 3"}. String.split drops trailing empty
	 * pieces, so a trailing comma adds no member.
	 */
	public void parsing(String pr)
	{	
		String delimiter = ",";
		pr = pr.trim();
		p = pr.split(delimiter);
		for(int i=0; i<p.length; i++)  p[i] = p[i].toLowerCase().trim();

	}

	/**
	 * Copies t into S or N in preorder, choosing lc before each child so the link colours follow
	 * path. path works as a state machine: each cascade below compares it with known step strings,
	 * picks red or black, and may rewrite path for the next child or pass. Example: path L0 makes
	 * the root's left child red and its right child black; L0R0 makes both red, because the left
	 * test rewrites it to R0 for the right side.
	 */
	public void ReDraw(VisualBinaryTree t)
	{	
		
		// Only the top call can match either tree, so redrawTarget keeps it for the whole walk.
		if(t!= null && t == L.currentTree) redrawTarget =1; // tree 1
          if(t!= null && t == R.currentTree) redrawTarget =2; // combined tree
               
	    	// A null t is still processed while walk is above 0; such passes insert nothing but
	    	// run the colour cascades again, which is how counted states such as R8 down to R2
	    	// advance.
	    	if(t!= null || walk > 0){
			if (walk == 0) walk++;
            	if(t!= null) {           		        
				int l = t.getLevel();
				int r = t.getRoot();
				String s = t.getString();
                         Color c = t.getColor();
                         // The copy keeps the node's own position, level and label; only lc,
                         // chosen by the previous step, differs.
                         if (redrawTarget ==1) S.insert(r, l, s, c, lc);
                         else if (redrawTarget ==2) N.insert(r, l, s, c, lc);
	     		
			}
            	// A terminal, or a root without a left child, zeroes walk and so ends any chain of
            	// null passes.
            	if(t!= null && t.getColor() == Color.blue) walk =0; //last node
               if(t!= null && t.getRoot() ==nodepos && t.getLeft() == null) walk =0; //last node
               // leftEnd and rightEnd count inner level-1 nodes without a left child: the first
               // one sets leftEnd, the second rightEnd.
               if(t!= null && t.getColor() != Color.blue && t.getLeft() == null && t.getParent() != null && t.getParent().getRoot() == nodepos){ //first node on the left
                    if (leftEnd == 0) leftEnd =1;
                    else rightEnd =1;
               }
			if((t!= null && t.getLeft() != null) || walk > 0)
			{ 	
			    	// walk rises by one per pass up to p.length + 1, and null passes continue only
			    	// while it is at most p.length, so the chain is bounded.
			    	if(walk <= p.length) walk++;

                	// Chooses the colour of the link to the left child. Some states are rewritten
                	// for the right cascade, e.g. LRR becomes RR, which the right cascade then
                	// paints red as well.
                	if(path.compareTo("L0") == 0 || path.compareTo("LL") == 0 || path.compareTo("L") == 0)  lc = Color.red;
                	else if(path.compareTo("LLLR") == 0) { lc = Color.red; }
                	else if(path.compareTo("L0R0") == 0) { lc = Color.red; path="R0";}
                    	else if(path.compareTo("R0LR") == 0) { lc = Color.red; path="LR";}
                    	else if(path.compareTo("LRR") == 0) { lc = Color.red; path="RR";}
                    	else if(path.compareTo("LLRL") == 0) { lc = Color.red; }
                    	else if(path.compareTo("LRRL") == 0) { lc = Color.red; path="RRL";}
                    	else if(path.compareTo("LLRR") == 0) { lc = Color.red; }
                    	else if(path.compareTo("L1L1") == 0) { lc = Color.red; path="L1"; }
                    	else if(path.compareTo("L1") == 0) { lc = Color.red; path=""; }
                    	else if(path.compareTo("R1L1") == 0) { lc = Color.red; path="R1"; }
                    	else if(path.compareTo("L1R1") == 0) { path="L2R2";  lc = Color.black;}
                    	else if(path.compareTo("L1L1L1L1") == 0) { lc = Color.red;  }
                    	else if(path.compareTo("L1L1L1") == 0) lc = Color.red;
                    	else if(path.compareTo("R1L1L1L1") == 0) { lc = Color.red;  path = "R1L1L1";}
                    	else if(path.compareTo("R1L1L1") == 0)  { lc = Color.red;  path = "R1L1";}
                    	else if(path.compareTo("L1R1L1L1") == 0) {  lc = Color.red; path="L1R1L1"; }
                    	else if(path.compareTo("L1R1L1") == 0) { lc = Color.red; path="L1R1"; }
                    	else if(path.compareTo("R1R1L1L1") == 0) { lc = Color.red; path="R1R1L1"; }
                    	else if(path.compareTo("R1R1L1") == 0) { lc = Color.red; path="R1R1"; }
                    	else if(path.compareTo("L1L1R1L1") == 0) { lc = Color.red; path="L3L3R3L3"; }
                    	else if(path.compareTo("R1L1R1L1") == 0) { lc = Color.red; path="R3L3R3L3"; }
                    	else if(path.compareTo("L1R1R1L1") == 0) { lc = Color.red; path="L3R3R3L3"; }
                    	else if(path.compareTo("R1R1R1L1") == 0) { lc = Color.red; path="R3R3R3L3"; }
                    	else if(path.compareTo("L1R1L1") == 0) { lc = Color.red; path="L1R1"; }
					else if(path.compareTo("R1R1L1") == 0) { lc = Color.red; path="R1R1"; }
                    	else  lc = Color.black;

			}
			
			// Left child first; with no node but walk still in range, another null pass runs
			// unless leftEnd or rightEnd has reached 2.
			if(t!= null) ReDraw(t.getLeft());
			else if(walk > 0 && walk <= p.length && leftEnd !=2 && rightEnd != 2) ReDraw(t);

                    // Reset so the right-side choice starts from black.
                    lc = Color.black;
               // At a root without a left child walk rises, and four-step paths ending R1 jump to
               // their R2 form, so the right cascade paints red at once instead of counting down
               // from R8; three-step paths do so only for groups of three.
               if(t!= null && (t.getRoot() ==nodepos && t.getLeft() == null)){ //last node
                    walk++;
                         if(path.compareTo("L1L1L1R1") == 0) path = "L1L1L1R2";
                         else if(path.compareTo("R1L1L1R1") == 0) path = "R1L1L1R2";
                         else if(path.compareTo("L1R1L1R1") == 0) path = "L1R1L1R2";
                         else if(path.compareTo("R1R1L1R1") == 0) path = "R1R1L1R2";
                         else if(path.compareTo("L1L1R1R1") == 0) path = "L1L1R1R2";
                         else if(path.compareTo("R1L1R1R1") == 0) path = "R1L1R1R2";
                         else if(path.compareTo("L1R1R1R1") == 0) path = "L1R1R1R2";
                         else if(path.compareTo("R1R1R1R1") == 0) path = "R1R1R1R2";
                         else if(path.compareTo("L1L1R1") == 0 && p.length == 3) path = "L1L1R2";
                         else if(path.compareTo("R1L1R1") == 0 && p.length == 3) path = "R1L1R2";
                         else if(path.compareTo("L1R1R1") == 0 && p.length == 3) path = "L3R3R2";
                         else if(path.compareTo("R1R1R1") == 0 && p.length == 3) path = "R1R1R2";

               }                 
               else if(t!= null && t.getColor() != Color.blue && t.getRight() == null && t.getParent() != null && t.getParent().getRoot() == nodepos)
                    walk++;
               else if (leftEnd == 1) {walk =3; leftEnd =2;}
               else if (rightEnd == 1){ walk = 1; rightEnd =2;} 
               else if(t!= null && t.getColor() != Color.blue && walk ==0)   walk = p.length+1; //last node for tree 
               
               // For groups of three, three-step paths ending R1 switch to their L3 or R3 forms
               // before the tests below.
               if ((t!= null && t.getRight() != null) || walk > 0)   {
			   if(walk <= p.length) walk++;
                    if(path.compareTo("L1L1R1") == 0 && p.length ==3 ) path="L3L3R2";
                    if(path.compareTo("R1L1R1") == 0 && p.length ==3 ) path="R3L3R3";
                    if(path.compareTo("L1R1R1") == 0 && p.length ==3 ) path="L3R3R3";
                    if(path.compareTo("R1R1R1") == 0 && p.length ==3 ) path="R3R3R3";
                      
               
                    // Chooses the colour of the link to the right child. States ending R8 down to
                    // R3 each step to the next lower number with a black link; R2 turns the link
                    // red and drops back to the shorter state, so a long path needs several right
                    // steps before a red one.
                    if(path.compareTo("R0") == 0 || path.compareTo("RR") == 0) lc = Color.red;
                    else if(path.compareTo("LLLR") == 0) { lc = Color.red; path="";}
                    else if(path.compareTo("LLRL") == 0) { path="RL"; lc = Color.black;}
                    else if(path.compareTo("RL") == 0) { lc = Color.red; path="L";}
                    else if(path.compareTo("RLRR") == 0) {path="RLR"; lc = Color.black;}
                    else if(path.compareTo("RLR") == 0) { lc = Color.red; path="LRR";}
                    else if(path.compareTo("LLRL") == 0) { path="RL"; lc = Color.black;}
                    else if(path.compareTo("RRL") == 0) { lc = Color.red; path="RL";}
                    else if(path.compareTo("LLRR") == 0) { path="RR"; lc = Color.black;}
                    else if(path.compareTo("R1") == 0) { lc = Color.red; path="";}
                    else if(path.compareTo("L2R2") == 0) { path="R2L2";  lc = Color.black;}
                    else if(path.compareTo("R2L2") == 0 ) { lc = Color.red; path="L1";}
                    else if(path.compareTo("R1R1") == 0)  { path="R2R2"; lc = Color.black;}
                    else if(path.compareTo("R2R2") == 0) {  lc = Color.red; path="R1"; }
                    else if(path.compareTo("L1L1L1L1") == 0)  { path=""; lc = Color.black;  }
                    else if(path.compareTo("L3L3R3L3") == 0)  {  path="L2L2R2L2"; lc = Color.black; }
                    else if(path.compareTo("L2L2R2L2") == 0)  {  lc = Color.black; path="L2L2R2";  }
                    else if(path.compareTo("L2L2R2") == 0)  {  lc = Color.black; path="L1L1R1";  }
                    else if(path.compareTo("L1L1R1") == 0)  {   lc = Color.red; path="L1L1"; }
                     else if(path.compareTo("R3L3R3L3") == 0) { path="R2L2R2L2"; lc = Color.black;}
                     else if(path.compareTo("R2L2R2L2") == 0) {  path="R2L2R2"; lc = Color.black;}
                     else if(path.compareTo("R2L2R2") == 0) {  path="R1L1R1"; lc = Color.black;}
                     else if(path.compareTo("R1L1R1") == 0) { lc = Color.red; path="R1L1"; }
                     else if(path.compareTo("L3R3R3L3") == 0) {  lc = Color.black;path="L2R2R2L2"; }
                     else if(path.compareTo("L2R2R2L2") == 0) {  lc = Color.black; path="L2R2R2"; }
                     else if(path.compareTo("L2R2R2") == 0) {  lc = Color.black; path="L1R1R2"; }
                     else if(path.compareTo("L1R1R2") == 0) { lc = Color.red;path="L1R1R1";}
                     else if(path.compareTo("L1R1R1") == 0) { lc = Color.black; path="R2L2"; } 
                     else if(path.compareTo("R3R3R3L3") == 0) {  path="R2R2R2L2"; lc = Color.black;}
                     else if(path.compareTo("R2R2R2L2") == 0) {   path="R2R2R2"; lc = Color.black;}
                     else if(path.compareTo("R2R2R2") == 0) {  path="R1R1R1"; lc = Color.black;}
                     else if(path.compareTo("R1R1R1") == 0)   { lc = Color.red;path="R1R2"; }
                     else if(path.compareTo("R1R2") == 0)  {  lc = Color.black;path="R2R2"; }
                     else if(path.compareTo("L1L1L1R1") == 0) {  path = "L1L1L1R8"; lc= Color.black;}
                     else if(path.compareTo("L1L1L1R8") == 0) {  path = "L1L1L1R7"; lc= Color.black;}
                     else if(path.compareTo("L1L1L1R7") == 0) { path = "L1L1L1R6"; lc= Color.black;}
                     else if(path.compareTo("L1L1L1R6") == 0) { path = "L1L1L1R5"; lc= Color.black;}
                     else if(path.compareTo("L1L1L1R5") == 0) { path = "L1L1L1R4"; lc= Color.black;}
                     else if(path.compareTo("L1L1L1R4") == 0) {  path = "L1L1L1R3"; lc= Color.black;}
                     else if(path.compareTo("L1L1L1R3") == 0) { path = "L1L1L1R2"; lc= Color.black;}
                     else if(path.compareTo("L1L1L1R2") == 0) {  lc = Color.red;path="L1L1L1";}                  
                     else if(path.compareTo("L1L1L1") == 0) { path=""; lc = Color.black; }
                     else if(path.compareTo("R1L1L1R1") == 0) { path = "R1L1L1R8";lc= Color.black;}
                     else if(path.compareTo("R1L1L1R8") == 0) {  path = "R1L1L1R7"; lc= Color.black;}
                     else if(path.compareTo("R1L1L1R7") == 0) { path = "R1L1L1R6"; lc= Color.black;}
                     else if(path.compareTo("R1L1L1R6") == 0) { path = "R1L1L1R5"; lc= Color.black;}
                     else if(path.compareTo("R1L1L1R5") == 0) {  path = "R1L1L1R4"; lc= Color.black;}
                     else if(path.compareTo("R1L1L1R4") == 0) { path = "R1L1L1R3"; lc= Color.black;}
                     else if(path.compareTo("R1L1L1R3") == 0) {  path = "R1L1L1R2"; lc= Color.black;}
                     else if(path.compareTo("R1L1L1R2") == 0) {  lc = Color.red;path="R1L1L1";}                  
                     else if(path.compareTo("L1R1L1R1") == 0) {  path = "L1R1L1R8";lc= Color.black;}
                     else if(path.compareTo("L1R1L1R8") == 0) {  path = "L1R1L1R7";  lc= Color.black;}
                     else if(path.compareTo("L1R1L1R7") == 0) { path = "L1R1L1R6";  lc= Color.black;}
                     else if(path.compareTo("L1R1L1R6") == 0) {  path = "L1R1L1R5";   lc= Color.black;}
                     else if(path.compareTo("L1R1L1R5") == 0) {  path = "L1R1L1R4";    lc= Color.black;}
                     else if(path.compareTo("L1R1L1R4") == 0) { path = "L1R1L1R3";    lc= Color.black;}
                     else if(path.compareTo("L1R1L1R3") == 0) {  path = "L1R1L1R2";   lc= Color.black;}
                     else if(path.compareTo("L1R1L1R2") == 0) {   lc = Color.red;path="L1R1L1";}                  
                     else if(path.compareTo("R1R1L1R1") == 0) {  path = "R1R1L1R8";  lc= Color.black;}
                     else if(path.compareTo("R1R1L1R8") == 0) { path = "R1R1L1R7";  lc= Color.black;}
                     else if(path.compareTo("R1R1L1R7") == 0) { path = "R1R1L1R6";  lc= Color.black;}
                     else if(path.compareTo("R1R1L1R6") == 0) { path = "R1R1L1R5";  lc= Color.black;}
                     else if(path.compareTo("R1R1L1R5") == 0) {  path = "R1R1L1R4";  lc= Color.black;}
                     else if(path.compareTo("R1R1L1R4") == 0) {  path = "R1R1L1R3";   lc= Color.black;}
                     else if(path.compareTo("R1R1L1R3") == 0) {  path = "R1R1L1R2";   lc= Color.black;}
                     else if(path.compareTo("R1R1L1R2") == 0) {   lc = Color.red;  path="R1R1L1";}                  
                     else if(path.compareTo("L1L1R1R1") == 0) {  path = "L1L1R1R8";  lc= Color.black;}
                     else if(path.compareTo("L1L1R1R8") == 0) { path = "L1L1R1R7";  lc= Color.black;}
                     else if(path.compareTo("L1L1R1R7") == 0) {  path = "L1L1R1R6";   lc= Color.black;}
                     else if(path.compareTo("L1L1R1R6") == 0) { path = "L1L1R1R5";  lc= Color.black;}
                     else if(path.compareTo("L1L1R1R5") == 0) {  path = "L1L1R1R4";  lc= Color.black;}
                     else if(path.compareTo("L1L1R1R4") == 0) { path = "L1L1R1R3";  lc= Color.black;}
                     else if(path.compareTo("L1L1R1R3") == 0) {  path = "L1L1R1R2";   lc= Color.black;}
                     else if(path.compareTo("L1L1R1R2") == 0) {   lc = Color.red;  path="L3L3R2";}                  
                     else if(path.compareTo("L3L3R2") == 0) {   path="L1L1R4"; lc= Color.black;}  
                     else if(path.compareTo("L1L1R4") == 0) {   path="L1L1R3"; lc= Color.black;}  
                     else if(path.compareTo("L1L1R3") == 0) {    path="L1L1R2"; lc= Color.black;}  
                     else if(path.compareTo("L1L1R2") == 0) {   lc = Color.red;  path="L1L1";}   
                     
                     else if(path.compareTo("R1L1R1R1") == 0) { path = "R1L1R1R8"; lc= Color.black; }
                     else if(path.compareTo("R1L1R1R8") == 0) { path = "R1L1R1R7"; lc= Color.black; }
                     else if(path.compareTo("R1L1R1R7") == 0) { path = "R1L1R1R6"; lc= Color.black; }
                     else if(path.compareTo("R1L1R1R6") == 0) {path = "R1L1R1R5"; lc= Color.black; }
                     else if(path.compareTo("R1L1R1R5") == 0) {  path = "R1L1R1R4"; lc= Color.black; }
                     else if(path.compareTo("R1L1R1R4") == 0) { path = "R1L1R1R3"; lc= Color.black; }
                     else if(path.compareTo("R1L1R1R3") == 0) {    path = "R1L1R1R2"; lc= Color.black;}  
                     else if(path.compareTo("R1L1R1R2") == 0) {   lc = Color.red;  path = "R3L3R3";}   
                     else if(path.compareTo("R3L3R3") == 0) {   path = "R1L1R4"; lc= Color.black; }  
                     else if(path.compareTo("R1L1R4") == 0) {   path = "R1L1R3"; lc= Color.black; }  
                     else if(path.compareTo("R1L1R3") == 0) {    path = "R1L1R2"; lc= Color.black;}  
                     else if(path.compareTo("R1L1R2") == 0) {   lc = Color.red;  path = "R1L1";}  
                                       
                     else if(path.compareTo("L1R1R1R1") == 0) {  path = "L1R1R1R8"; lc= Color.black; }
                     else if(path.compareTo("L1R1R1R8") == 0) {  path = "L1R1R1R7"; lc= Color.black; }
                     else if(path.compareTo("L1R1R1R7") == 0) {  path = "L1R1R1R6"; lc= Color.black;}
                     else if(path.compareTo("L1R1R1R6") == 0) { path = "L1R1R1R5"; lc= Color.black; }
                     else if(path.compareTo("L1R1R1R5") == 0) { path = "L1R1R1R4"; lc= Color.black; }
                     else if(path.compareTo("L1R1R1R4") == 0) { path = "L1R1R1R3"; lc= Color.black; }
                     else if(path.compareTo("L1R1R1R3") == 0) {  path = "L1R1R1R2"; lc= Color.black;}  
                     else if(path.compareTo("L1R1R1R2") == 0) {   lc = Color.red;  path = "L3R3R3";}   
                     else if(path.compareTo("L3R3R3") == 0) {   path = "L1R1R4"; lc= Color.black; }  
                     else if(path.compareTo("L1R1R4") == 0) { path = "L1R1R3"; lc= Color.black; }
                     else if(path.compareTo("L1R1R3") == 0) { path = "L3R3R2"; lc= Color.black; }
                     else if(path.compareTo("L3R3R2") == 0) {  lc = Color.red; path="L2R2"; }
                                            
                      
                     else if(path.compareTo("R1R1R1R1") == 0) { path = "R1R1R1R8"; lc= Color.black;}
                     else if(path.compareTo("R1R1R1R8") == 0) {path = "R1R1R1R7"; lc= Color.black;}
                     else if(path.compareTo("R1R1R1R7") == 0) {  path = "R1R1R1R6"; lc= Color.black;}  
                     else if(path.compareTo("R1R1R1R6") == 0) {  path = "R1R1R1R5"; lc= Color.black;}
                     else if(path.compareTo("R1R1R1R5") == 0) {   path = "R1R1R1R4"; lc= Color.black;} 
                     else if(path.compareTo("R1R1R1R4") == 0) { path = "R1R1R1R3"; lc= Color.black; }
                     else if(path.compareTo("R1R1R1R3") == 0) { path = "R1R1R1R2"; lc= Color.black;}   
                     else if(path.compareTo("R1R1R1R2") == 0) {   lc = Color.red; path = "R3R3R3";}       
                     else if(path.compareTo("R3R3R3") == 0) {    path = "R1R1R4"; lc= Color.black;} 
                     else if(path.compareTo("R1R1R4") == 0) { path = "R1R1R3";  lc= Color.black;}   
                     else if(path.compareTo("R1R1R3") == 0) {  path = "R1R1R2";  lc= Color.black;}  
                     else if(path.compareTo("R1R1R2") == 0) {  lc = Color.red; path = "R1R2"; } 
                     else  lc = Color.black;
                  
			}
			// Right child last, with the same rule for repeating a null pass.
			if(t!= null) ReDraw(t.getRight());
			else if(walk > 0 && walk <= p.length && leftEnd !=2 && rightEnd != 2) ReDraw(t);
        
		}
	}
// graphical User Interface
	public class treeFrame extends JFrame implements ActionListener
	{
		/**
		 * Window showing R with a player field, a formula field and a check button; the button
		 * checks the combined tree in R and, on success, opens an nFrame with the marked copy
		 * built in N.
		 */
		JButton chk = new JButton("Check Strategy");
          JTextField pl = new JTextField("player ");
          JTextField fl = new JTextField("formula");
	     JPanel jp = new JPanel();
          
		Container con =  getContentPane();
      	public treeFrame()
      	{
      	      	setSize(800, 450);
			setLocation(190, 220);
			con.setBackground(Color.white);
	            // One row of three equal cells for the two fields and the button.
	            jp.setLayout(new GridLayout(1,3));
			jp.add(pl);
			jp.add(fl);
			jp.add(chk);
                    chk.addActionListener(this);
		    
			// An AWT component has only one parent, so adding R here removes it from any earlier
			// treeFrame. That frame would stay empty, so it is closed.
			if (R.getParent() != null) SwingUtilities.getWindowAncestor(R).dispose();
			con.add("Center", R);
			con.add("South", jp);
	            

			setVisible(true);
      	}

      	public void actionPerformed(ActionEvent e)
	    {
             	// lc, path and walk are reset and N is emptied before the check; CheckStrategy
             	// sees R's tree and so makes ReDraw copy into N.
             	if(e.getSource() == chk)  {
                    String pr = pl.getText();
                    String fr = fl.getText();
                    String ss = null;
			String sl = null;     
                    lc = Color.black; 
                    path = "";
                    N.clear();
		        walk = 0;    
                    ss = CheckStrategy(pr, fr, R.currentTree); 
                    if(ss == null)   JOptionPane.showMessageDialog(null, pr + " has no winning strategy for " + fr);
                    else if(ss.compareToIgnoreCase("Ok") == 0){
				    N.repaint();
			        sl = pr + " has a winning strategy for " + fr;
			        // The result sentence is passed in so the new window can show it above the
			        // marked tree.
			        final JFrame f = new nFrame(sl); 
				  f.setTitle("Group Strategy");  
                        f.show();
                    }
               }
	    }
      
    } // end of treeFrame

	/**
	 * Window showing N, the marked combined tree, under a label with the result sentence.
	 */
	public class nFrame extends JFrame
	{
		JLabel lbls = new JLabel();
          String sl;

		public nFrame(String s)
      	{
			sl = s;
      	      	setSize(800, 450);
			setLocation(190, 220);
			Container con = getContentPane();
	            con.setBackground(Color.white);
			// N is a single AWT component, so adding it here moves it out of any earlier nFrame.
			con.add("Center", N);
			lbls.setText(sl);
			con.add("North", lbls);
	            
			setVisible(true);
      	}
    } // end of nFrame

// Left Canvas
public class leftCanvas extends Canvas
{
	/**
	 * h and w are refreshed on every paint and used only for the border.
	 */
	int h, w;	
	/**
	 * mainTree is the first node inserted since the last clear and takes every later insert;
	 * currentTree is what paint draws as the root, and insert sets it to mainTree.
	 */
	VisualBinaryTree mainTree;
     VisualBinaryTree currentTree;
	
     /**
      * Draws a one-pixel border, then the tree: the root 20 pixels from the top, centred with a 20
      * pixel left shift, and each lower level 60 pixels further down. An empty canvas shows only
      * the border.
      */
     public void paint(Graphics g) 
     {
          h = getSize().height;		
          w = getSize().width;
          g.drawRect(0,0,w-1, h-1);
          // bounds() is the older name for getBounds(); only its width is used.
          Rectangle r = bounds();
			
          if(currentTree == null) return;
	          

          currentTree.drawNode(r.width/2-20, 20, currentTree.getString(), currentTree.getColor(), currentTree.getLColor(), g);

          if(currentTree.getLeft() != null)
          {
          	// Both children start from the centre x, and paintNode shifts each by its own
          	// getCenterPosition offset.
          	paintNode(currentTree.getLeft(), r.width/2, 80 , currentTree.getLeft().getString(), currentTree.getLeft().getColor(), currentTree.getLeft().getLColor(), g);
          }
          if(currentTree.getRight() != null)
          {
          	paintNode(currentTree.getRight(), r.width/2, 80, currentTree.getRight().getString(), currentTree.getRight().getColor(), currentTree.getRight().getLColor(), g);
          }
      }

     /**
      * Draws bt at x plus its offset and recurses with that shifted x, so offsets add up down the
      * tree.
      */
     void paintNode(VisualBinaryTree bt, int x, int y, String s, Color c, Color lc, Graphics g)
      {
     	bt.drawNode(x+bt.getCenterPosition()-20, y, s, c, lc, g);
     	
     	if(bt.getLeft() != null)
    	{	
     		paintNode(bt.getLeft(), x+bt.getCenterPosition(), y+60, bt.getLeft().getString(), bt.getLeft().getColor(), bt.getLeft().getLColor(), g);
    		
          }
               					
    	if(bt.getRight() != null)
    	{	
    		paintNode(bt.getRight(), x+bt.getCenterPosition(), y+60, bt.getRight().getString(), bt.getRight().getColor(), bt.getRight().getLColor(), g);
    		
          }
               					
		
     }

     /**
      * The first insert after clear creates the tree and makes that node the root; later calls
      * pass the same arguments to mainTree.insert. Each insert repaints.
      */
     public void insert(int node, int l, String s, Color c, Color lc)
	{
    	if (mainTree == null) {mainTree = new VisualBinaryTree(node, l, s, c, lc); currentTree = mainTree;}
    	else mainTree.insert(node, l, s, c, lc);
    	repaint();
      }
// erase left display  
	public void clear()
      {
          // Dropping both references empties the canvas, and the next insert starts a new tree.
          currentTree = null;
          mainTree = null;
          repaint();
      }        
// exit the program
	public void quit()
     {
	 	// Ends the whole Java VM, not just this canvas.
	 	System.exit(0);
	}  

}// end of class left canvas

// Right Canvas
public class rightCanvas extends Canvas
{
	/**
	 * Same fields as leftCanvas; this canvas holds the combined trees.
	 */
	int h, w;	
	VisualBinaryTree mainTree;
     VisualBinaryTree currentTree;
	
     /**
      * Same drawing as leftCanvas: border, then root and children from the centre.
      */
     public void paint(Graphics g) 
     {
          h = getSize().height;		
          w = getSize().width;
          g.drawRect(0,0,w-1, h-1);
          Rectangle r = bounds();
			
          if(currentTree == null) return;
	          

          currentTree.drawNode(r.width/2-20, 20, currentTree.getString(), currentTree.getColor(), currentTree.getLColor(), g);

          if(currentTree.getLeft() != null)
          {
          	paintNode(currentTree.getLeft(), r.width/2, 80 , currentTree.getLeft().getString(), currentTree.getLeft().getColor(), currentTree.getLeft().getLColor(), g);
          }
          if(currentTree.getRight() != null)
          {
          	paintNode(currentTree.getRight(), r.width/2, 80, currentTree.getRight().getString(), currentTree.getRight().getColor(), currentTree.getRight().getLColor(), g);
          }
      }

     void paintNode(VisualBinaryTree bt, int x, int y, String s, Color c, Color lc, Graphics g)
      {
     	bt.drawNode(x+bt.getCenterPosition()-20, y, s, c, lc, g);
     	
     	if(bt.getLeft() != null)
    	{	
     		paintNode(bt.getLeft(), x+bt.getCenterPosition(), y+60, bt.getLeft().getString(), bt.getLeft().getColor(), bt.getLeft().getLColor(), g);
    		
          }
               					
    	if(bt.getRight() != null)
    	{	
    		paintNode(bt.getRight(), x+bt.getCenterPosition(), y+60, bt.getRight().getString(), bt.getRight().getColor(), bt.getRight().getLColor(), g);
    		
          }
               					
		
     }

     /**
      * The first node inserted after a clear becomes the root, which is why the combining methods
      * insert the combined root before anything else.
      */
     public void insert(int node, int l, String s, Color c, Color lc)
	{
    	if (mainTree == null) {mainTree = new VisualBinaryTree(node, l, s, c, lc); currentTree = mainTree;}
    	else mainTree.insert(node, l, s, c, lc);
    	repaint();
      }
// erase display  
	public void clear()
      {
          // Emptied before every combination so copies never merge with an earlier result.
          currentTree = null;
          mainTree = null;
          repaint();
      }        
// exit the program
	public void quit()
     {
	 	System.exit(0);
	}  

}// end of class right canvas

// South Canvas
public class southCanvas extends Canvas
{
	/**
	 * Holds tree 2, or the marked copy of tree 1 that ReDraw puts in its place after a successful
	 * check.
	 */
	int h, w;	
	/**
	 * Same tree fields as leftCanvas.
	 */
	VisualBinaryTree mainTree;
     VisualBinaryTree currentTree;
	
     /**
      * Same drawing as leftCanvas.
      */
     public void paint(Graphics g) 
     {
          h = getSize().height;		
          w = getSize().width;
          g.drawRect(0,0,w-1, h-1);
          Rectangle r = bounds();
			
          if(currentTree == null) return;
	          

          currentTree.drawNode(r.width/2-20, 20, currentTree.getString(), currentTree.getColor(), currentTree.getLColor(), g);

          if(currentTree.getLeft() != null)
          {
          	paintNode(currentTree.getLeft(), r.width/2, 80 , currentTree.getLeft().getString(), currentTree.getLeft().getColor(), currentTree.getLeft().getLColor(), g);
          }
          if(currentTree.getRight() != null)
          {
          	paintNode(currentTree.getRight(), r.width/2, 80, currentTree.getRight().getString(), currentTree.getRight().getColor(), currentTree.getRight().getLColor(), g);
          }
      }

     void paintNode(VisualBinaryTree bt, int x, int y, String s, Color c, Color lc, Graphics g)
      {
     	bt.drawNode(x+bt.getCenterPosition()-20, y, s, c, lc, g);
     	
     	if(bt.getLeft() != null)
    	{	
     		paintNode(bt.getLeft(), x+bt.getCenterPosition(), y+60, bt.getLeft().getString(), bt.getLeft().getColor(), bt.getLeft().getLColor(), g);
    		
          }
               					
    	if(bt.getRight() != null)
    	{	
    		paintNode(bt.getRight(), x+bt.getCenterPosition(), y+60, bt.getRight().getString(), bt.getRight().getColor(), bt.getRight().getLColor(), g);
    		
          }
               					
		
     }

     /**
      * After a clear, the first node inserted becomes the root; ReDraw copies in preorder, so the
      * root of the marked copy goes in first.
      */
     public void insert(int node, int l, String s, Color c, Color lc)
	{
    	if (mainTree == null) {mainTree = new VisualBinaryTree(node, l, s, c, lc); currentTree = mainTree;}
    	else mainTree.insert(node, l, s, c, lc);
    	repaint();
      }
// erase display  
	public void clear()
      {
          // Emptied by the right reset and before each marked copy of tree 1.
          currentTree = null;
          mainTree = null;
          repaint();
      }        
// exit the program
	public void quit()
     {
	 	System.exit(0);
	}  

}// end of class south canvas

// NEW Canvas
public class newCanvas extends Canvas
{
	/**
	 * Same tree fields as leftCanvas; this canvas holds the marked copy of a combined tree.
	 */
	int h, w;	
	VisualBinaryTree mainTree;
     VisualBinaryTree currentTree;
	
     /**
      * Same drawing as leftCanvas.
      */
     public void paint(Graphics g) 
     {
          h = getSize().height;		
          w = getSize().width;
          g.drawRect(0,0,w-1, h-1);
          Rectangle r = bounds();
			
          if(currentTree == null) return;
	          

          currentTree.drawNode(r.width/2-20, 20, currentTree.getString(), currentTree.getColor(), currentTree.getLColor(), g);

          if(currentTree.getLeft() != null)
          {
          	paintNode(currentTree.getLeft(), r.width/2, 80 , currentTree.getLeft().getString(), currentTree.getLeft().getColor(), currentTree.getLeft().getLColor(), g);
          }
          if(currentTree.getRight() != null)
          {
          	paintNode(currentTree.getRight(), r.width/2, 80, currentTree.getRight().getString(), currentTree.getRight().getColor(), currentTree.getRight().getLColor(), g);
          }
      }

     void paintNode(VisualBinaryTree bt, int x, int y, String s, Color c, Color lc, Graphics g)
      {
     	bt.drawNode(x+bt.getCenterPosition()-20, y, s, c, lc, g);
     	
     	if(bt.getLeft() != null)
    	{	
     		paintNode(bt.getLeft(), x+bt.getCenterPosition(), y+60, bt.getLeft().getString(), bt.getLeft().getColor(), bt.getLeft().getLColor(), g);
    		
          }
               					
    	if(bt.getRight() != null)
    	{	
    		paintNode(bt.getRight(), x+bt.getCenterPosition(), y+60, bt.getRight().getString(), bt.getRight().getColor(), bt.getRight().getLColor(), g);
    		
          }
     }

     /**
      * ReDraw fills this canvas in preorder, so the combined root becomes its root.
      */
     public void insert(int node, int l, String s, Color c, Color lc)
	{
    	if (mainTree == null) {mainTree = new VisualBinaryTree(node, l, s, c, lc); currentTree = mainTree;}
    	else mainTree.insert(node, l, s, c, lc);
    	repaint();
      }
// erase display  
	public void clear()
      {
          // Emptied by treeFrame before each check, so a new marked copy never merges with the
          // last.
          currentTree = null;
          mainTree = null;
          repaint();
      }        
// exit the program
	public void quit()
     {
	 	System.exit(0);
	}  

}// end of class NEW canvas

}// end of class

/*
 * Runs a Swing window in which a user steps through a resolution proof over clauses loaded from a
 * text file. The constructor lays out the controls, asks for a file name, and numbers each
 * accepted line into the shared statements list; the last entry becomes the goal. Each Enter press
 * goes to actionPerformed, which reads the selected rule, one or two 1-based clause numbers and
 * the user's claimed result. It checks that result against Rule, Equals or the goal, and on
 * success appends it as the next numbered statement. A proof ends when a contradiction giving 0 is
 * accepted after at least one negation-of-goal step.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SecFrame extends JFrame implements ActionListener 
{
	/**
	 * Every clause in proof order: lines read from the file first, then each accepted result. A
	 * clause's displayed number is its index plus one, and that is the number the user types into
	 * clause_1 and clause_2.
	 */
	private Vector statements;
	private JComboBox clauseBox;
	private JTextField resultField,clause_1,clause_2;
	private Container contentPane = getContentPane();
	private JButton enterButton;
	private JTextArea outputArea;
	/**
	 * Counts entries into the negation-of-goal branch; Contradiction is accepted only once this is
	 * at least 1.
	 */
	private int negation = 0;
	private BufferedReader reader;
	private String fileName;
	private String line = null;
	/**
	 * Trimmed last element of statements after loading; negation of goal compares the user's
	 * answer with this prefixed by "<-".
	 */
	private String goal;

	public SecFrame() throws IOException
	{
		statements = new Vector();	
		setTitle( "Logical Programming Proofs" );
		setSize(500,580);
		setBounds(100,100,500,580);
		setResizable(false);
		// Default operation for exit
		addWindowListener(new WindowAdapter() {
			// Closing the window ends the whole JVM, not just this frame.
			public void windowClosing(WindowEvent e){System.exit(0); }
			}
		);
		// With no layout manager, each component below must get explicit bounds through setBounds
		// or it stays zero-sized.
		contentPane.setLayout( null );
		contentPane.setBackground( Color.green );
		// the left part
		JLabel clauseLabel = new JLabel("Clause numbers: ");
		clause_1 = new JTextField();
		clause_2 = new JTextField();
		// the middle part
		JLabel boxLabel = new JLabel("Select a rule: ");
		clauseBox = new JComboBox();
		// The combo box shares this listener with the Enter button, but its events carry a
		// different action command. Changing the rule therefore only reaches the repaint at the
		// end of actionPerformed.
		clauseBox.addActionListener( this );
		clauseBox.setEditable( false );
		clauseBox.addItem("Resolution");
		clauseBox.addItem("Contradiction");
		clauseBox.addItem("Factorization");
		clauseBox.addItem("Negation of goal");

		//the right part
		JLabel resultLabel = new JLabel("Enter Result: ");
		resultField = new JTextField();
		enterButton = new JButton("Enter");
		enterButton.addActionListener(this);
		enterButton.setForeground(Color.black);
		enterButton.setBackground(Color.white);
		
		clauseLabel.setBounds(45,440,105,15);
		clause_1.setBounds(45,460,40,25);
		clause_2.setBounds(95,460,40,25);
		boxLabel.setBounds(155,440,85,15);
		clauseBox.setBounds(155,460,125,25);
		resultLabel.setBounds(310,440,145,15);
		resultField.setBounds(310,460,125,25);
		enterButton.setBounds(335,500,85,25);
		contentPane.add( clauseLabel );
		contentPane.add( clause_1 );
		contentPane.add( clause_2 );
		contentPane.add( boxLabel );
		contentPane.add( clauseBox );
		contentPane.add( resultLabel );
		contentPane.add( resultField );
		contentPane.add( enterButton );
		// the output History part
		JLabel outputLabel = new JLabel("Inference  History");
		outputArea = new JTextArea(50,50);
		outputArea.setEditable(false);
		JScrollPane scrollPane = new JScrollPane(outputArea);
		outputLabel.setBounds(140,50,150,15);
		scrollPane.setBounds(60,70,355,350);
		
		contentPane.add( outputLabel );
		contentPane.add( scrollPane );
		
		// This runs before the frame is shown, because main calls setVisible only after
		// construction returns. The reader is opened outside the try, so a missing file makes the
		// constructor, and therefore main, throw.
		fileName = JOptionPane.showInputDialog("Enter file Name:");
		reader = new BufferedReader(new FileReader(fileName));
		//son statement goal olarak alınmıştır
		try
		{
			// Each line is classified after trimming. A statement is numbered as given, and any
			// other string is numbered as the goal. Anything else shows an error dialog and is
			// skipped without taking a number.
			while ((line = reader.readLine()) != null)
			{
				if (Check.isStatement(Check.trimString(line)))
				{
					statements.addElement(Check.trimString(line));
					outputArea.append((Integer.toString(statements.size()) + ".  " + statements.elementAt(statements.size() - 1) + 
								"           ( given )" + '\n') );
				}
				else if (Check.isString(Check.trimString(line)) && !Check.isStatement(Check.trimString(line)))
				{
					statements.addElement(Check.trimString(line));
					outputArea.append((Integer.toString(statements.size()) + ".  " + statements.elementAt(statements.size() - 1) + 
								"             ( goal )" + '\n') );
				}
				else
				{
					showError("ERROR READING FILE");
				}
				
			}
		}
		catch (FileNotFoundException e)
		{
			System.out.println("ERROR: CANNOT FIND FILE");
		}
		catch (IOException e)
		{
			System.out.println("ERROR: CANNOT READ FILE");
		}
		// The goal is whatever ended up last in statements, even if that line was labelled given.
		goal = Check.trimString((String)statements.elementAt(statements.size() - 1));
	}
	
	public void actionPerformed( ActionEvent e )
	{
		// Only the button's command is "Enter"; combo box selections skip all of this.
		if ( e.getActionCommand().equalsIgnoreCase("Enter") )
		{
			if (statements.size() == 0)
			{
				showError( "enter Statement first" );
			}
			else
			{
				String box = (String)clauseBox.getSelectedItem();
				if ( box.equalsIgnoreCase("resolution") )
				{
					if (  (!Check.trimString(clause_1.getText()).equals("")) &&
						(!Check.trimString(clause_2.getText()).equals(""))	 )
					{
						int firstStatement = Integer.parseInt(clause_1.getText());
						int secondStatement = Integer.parseInt(clause_2.getText());
						
						// Numbers are 1-based: with 4 statements, entries 1 through 4 pass, while
						// 0 or 5 are rejected and both number fields are cleared.
						if  ( (firstStatement > statements.size() ) ||
						   	  ( secondStatement > statements.size() ) || firstStatement <= 0 || secondStatement <= 0)
						{
							showError("Check your statement numbers");
							clause_1.setText("");
							clause_2.setText("");
					    }
						else
						{
						String statement_1 = Check.trimString((String)statements.elementAt(firstStatement-1));
						String statement_2 = Check.trimString((String)statements.elementAt(secondStatement-1));
						String answer = Check.trimString( resultField.getText() );
						// The typed result is accepted when it matches Rule.resolution's string
						// exactly or when Equals.areEqual treats the two as equal; otherwise
						// nothing is added.
						if (!Rule.resolution(statement_1,statement_2).equals(answer) && 
								!Equals.areEqual(Rule.resolution(statement_1,statement_2),answer))
						{
							showError("Invalid result or wrong selection");
							clause_1.setText("");
							clause_2.setText("");
							resultField.setText("");
						}
						else
						{
							// The answer is stored as the user typed it (trimmed), not Rule's
							// version, so later steps refer to the user's wording.
							statements.addElement(answer);
							outputArea.append((Integer.toString(statements.size()) + 
								".  " + statements.elementAt(statements.size() - 1) + "          (" + firstStatement
								+ ", " + secondStatement + "   Resolution)" ) + '\n' );
							clause_1.setText("");
							clause_2.setText("");
							resultField.setText("");
						}
						}
					}
					else
					{
						showError("Enter valid number");
						clause_1.setText("");
						clause_2.setText("");
					}
				}
				else if ( box.equalsIgnoreCase("Factorization") )
				{
					String answer =  Check.trimString( resultField.getText() );
					// Factorization needs one clause. If clause_1 is empty, clause_2 supplies the
					// number; otherwise clause_1 is used and clause_2 is ignored.
					if (  Check.trimString(clause_1.getText()).equals("") )
					{
						// An empty field becomes 0, which the range check below then rejects.
						int secondStatement = Check.trimString(clause_2.getText()).equals("") ? 0 : Integer.parseInt( clause_2.getText() );
						String statement_2 = (secondStatement > statements.size() || secondStatement <= 0) ? "" : Check.trimString((String)statements.elementAt(secondStatement-1));
						if (statement_2.equals("") || secondStatement > statements.size() ||
								secondStatement <= 0)
						{
							showError("Enter a valid number");
							clause_1.setText("");
							clause_2.setText("");
						}
						else 
						{
							// Equals.areEqual decides whether the result is an acceptable
							// rewriting of the chosen clause.
							if (Equals.areEqual(statement_2,answer))
							{
								statements.addElement(answer);
								outputArea.append((Integer.toString(statements.size())
									+ ".  " + statements.elementAt(statements.size() - 1) +  "          (" + secondStatement + 
									"   Factorization)") + '\n');
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
							else 
							{
								showError("Invalid Result or wrong selection");
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
						}
						
					}
					else
					{
						
						int firstStatement = Integer.parseInt(clause_1.getText());
						String statement_1 = (firstStatement > statements.size() || firstStatement <= 0) ? "" : Check.trimString((String)statements.elementAt(firstStatement-1));
						
						if (statement_1.equals("") || firstStatement > statements.size() ||
								firstStatement <= 0)
						{
							showError("Enter a valid number");
							clause_1.setText("");
							clause_2.setText("");
						}
						else 
						{
							if (Equals.areEqual(statement_1,answer))
							{
								statements.addElement(answer);
								outputArea.append((Integer.toString(statements.size())
									+  ".  " + statements.elementAt(statements.size() - 1) + "          (" + firstStatement 
									+  "   Factorization)") + '\n');
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
							else
							{
								showMessage("Invalid Result or wrong selection");
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
						}
					}
						
				}
				else if ( box.equalsIgnoreCase("Contradiction") )
				{
					if (  (!Check.trimString(clause_1.getText()).equals("")) &&
							(!Check.trimString(clause_2.getText()).equals(""))	 )
					{
						int firstStatement = Integer.parseInt(clause_1.getText());
						int secondStatement = Integer.parseInt(clause_2.getText());
						String statement_1,statement_2,answer;
						if  ( (firstStatement > statements.size() ) ||
						   	  ( secondStatement > statements.size() ) || firstStatement <= 0 || secondStatement <= 0)
						{
							showError("Check your statement numbers");
							clause_1.setText("");
							clause_2.setText("");
					    }
						else
						{
						statement_1 = Check.trimString((String)statements.elementAt(firstStatement-1));
						statement_2 = Check.trimString((String)statements.elementAt(secondStatement-1));
						answer = Check.trimString( resultField.getText() );
						// All three conditions must hold. Rule.contradiction must find one clause
						// starting with "<-" and containing no comma, whose body matches the other
						// clause's head; the answer must be literally "0"; and negation of goal
						// must have been chosen at least once.
						if (Rule.contradiction(statement_1,statement_2) && answer.equals("0") && negation >= 1)
						{
							statements.addElement(answer);
							outputArea.append(
								(Integer.toString(statements.size()) +  ".  0" + "          (" + firstStatement + 
								", " + secondStatement + "   Contradiction)") + '\n');
							showMessage("You are successful");
							clause_1.setText("");
							clause_2.setText("");
							resultField.setText("");
							outputArea.append(" \n");
							outputArea.append("         END" );
							// Locking the three text fields ends the proof. They are left empty,
							// so every later Enter press fails the number checks.
							clause_1.setEditable(false);
							clause_2.setEditable(false);
							resultField.setEditable(false);
						}
						else
						{
							showError("Cannot do contradiction");
							clause_1.setText("");
							clause_2.setText("");
							resultField.setText("");
						}
						}
					}
					else
					{
						showError("Enter valid statements");
						clause_1.setText(""); 
						clause_2.setText("");
					}
				}
				else // negation of goal
				{
					String statement_1,statement_2,answer;
					// Incremented before any input is checked, so even a rejected attempt counts
					// toward unlocking Contradiction.
					negation++;
					// Exactly one of the two number fields must be filled. The number is only
					// range-checked and logged as the source. The answer must equal the trimmed
					// "<-" plus goal by plain string comparison, not Equals.areEqual.
					if ( Check.trimString(clause_1.getText()).equals("") &&
						!Check.trimString(clause_2.getText()).equals(""))
						{
							int secondStatement = Integer.parseInt(clause_2.getText());
							statement_2 = Check.trimString("<-"+goal);
							answer = Check.trimString( resultField.getText() );
							if (secondStatement > statements.size() ||
								secondStatement <= 0)
							{
								showError("Enter a valid number");
								clause_1.setText("");
								clause_2.setText("");
							}
							else if (statement_2.equals(answer))
							{
								statements.addElement(answer);
								outputArea.append(
								(Integer.toString(statements.size()) + ".  "  + statements.elementAt(statements.size() - 1) +
								"          (" + secondStatement + "   Negation of goal)") + '\n' );
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
							else
							{
								showError("Invalid Result or wrong selection");
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
						}
						else if (Check.trimString(clause_2.getText()).equals("") &&
								!Check.trimString(clause_1.getText()).equals(""))
						{
							int firstStatement = Integer.parseInt(clause_1.getText());
							statement_1 = Check.trimString("<-"+goal);
							answer = Check.trimString( resultField.getText() );
							
							if (firstStatement > statements.size() ||
									firstStatement <= 0)
							{
								showError("Enter a valid number");
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
							else if (statement_1.equals(answer))
							{
								statements.addElement(answer);
								outputArea.append((Integer.toString(statements.size()) + ".  "  
									+  statements.elementAt(statements.size() - 1) +
								 "          (" + firstStatement + "   Negation of goal)") + '\n');
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
							else
							{
								showError("Invalid Result or wrong selection");
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
						}
					else
					{
						showError("Please enter valid statements");
						clause_1.setText("");
						clause_2.setText("");
						resultField.setText("");
					}
				}
			}
		}
			// Runs for every event, including combo box changes.
			repaint();
	}
		
	/**
	 * Shows a modal error dialog with a single OK button; its return value is ignored, so the
	 * caller simply resumes after it is dismissed.
	 */
	public void showError(String s)	// Displays an error message
	{
		JOptionPane.showConfirmDialog(this,s,"Error",
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
	}
	
	public void showMessage(String x)
	{
		JOptionPane.showMessageDialog(this,x);
	}
	
	/**
	 * Construction blocks on the file-name prompt and on loading the file before the window is
	 * made visible.
	 */
	public static void main(String [] args) throws IOException
	{
		SecFrame gui = new SecFrame();
		gui.setVisible( true );
	}
}

/*
 * Runs a Swing window where the user builds a numbered proof over Horn clauses: clauses are typed
 * and saved first, then a single goal, and each later step names earlier line numbers, a rule and
 * a result to be checked. Each accepted line is appended to the statements vector and echoed to
 * the output area with its 1-based number, so a line's number is its vector index plus one. Saving
 * the goal stops further clauses and goals by detaching this frame from those buttons. Checks rely
 * on Check for syntax, Equals for order-insensitive clause comparison and Rule for resolution and
 * contradiction, and Contradiction is refused until Negation of goal has been selected at least
 * once.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Serves as the listener for the three buttons and the rule box; actionPerformed tells them apart
 * only by action command text, so changing a button label changes which branch runs.
 */
public class Logical extends JFrame implements ActionListener{

		/**
		 * Holds proof lines as Strings with all whitespace removed, in entry order; line n in the
		 * output area is element n-1, and rule checks read earlier lines back by that index.
		 */
		Vector statements = new Vector(); //a vector that contains the lines of the proof

		// GUI components
		private JComboBox clauseBox;
		private JTextField resultField, goalField, clause_1, clause_2, inputField;
		private Container contentPane = getContentPane();
		private JButton enterButton, storeButton, saveButton;
		private JTextArea outputArea; //An area for displaying the lines of the proof
		/**
		 * Added to the content pane only once a valid goal is saved, placed just right of the goal
		 * field.
		 */
		JLabel isGoal = new JLabel(" is your goal");

		/**
		 * Raised each time Verify runs with Negation of goal selected, before any validation, so a
		 * rejected attempt still counts; Contradiction requires it to be at least 1.
		 */
		int negation=0; // counts the number of times the user has used the rule of negation of goal
		/**
		 * Stays 0 until a goal is saved, which Verify treats as no goal yet; afterwards it is the
		 * goal's 1-based line number, the only number Negation of goal accepts.
		 */
		int goalNumber; //gives me the goal number!
		public Logical(){
			//The frame
			setTitle("Logical Programming Proofs");
			setSize(650,450);
			// setBounds overrides the size just set and also places the window at 100,100 on
			// screen.
			setBounds(100,100,650,450);
			setResizable(false);
			//handle of the windows closing
			addWindowListener( new WindowAdapter(){
					public void windowClosing(WindowEvent e)
					{ System.exit(0);}
				}
			);

	//build  components
			contentPane.setLayout(null);
			// The pane has no layout manager (set to null just above), so every component below
			// appears only through its own setBounds call.
			contentPane.setBackground(Color.blue); //this is background color

			//left input area

				//user's input
			JLabel enterLabel = new JLabel("Clause: ");
			inputField= new JTextField();

				//button that stores user's input statements
			storeButton = new JButton("Save Clause");
			storeButton.addActionListener(this);

				// user define goal
			JLabel goalLabel= new JLabel("Goal: ");
			goalField= new JTextField();
			saveButton=new JButton("Save Goal");
			saveButton.addActionListener(this);

			// the inference between two clauses
			JLabel clauseLabel = new JLabel("Inference between: ");
			clause_1 = new JTextField();
			clause_2= new JTextField();

				// inference rules box
			JLabel boxLabel= new JLabel("Rule: ");
			clauseBox = new JComboBox();
			// The rule box also reports to actionPerformed, but its events carry the default
			// JComboBox command, which matches no branch there, so choosing a rule only leads to a
			// repaint.
			clauseBox.addActionListener(this);
			clauseBox.setEditable(false);
			clauseBox.addItem("Resolution");
			clauseBox.addItem("Contradiction");
			clauseBox.addItem("Factorization");
			// Verify matches the first three items by their exact labels and treats any other
			// selection as Negation of goal.
			clauseBox.addItem("Negation of goal");

				//user's result
			JLabel resultLabel= new JLabel("Result: ");
			resultField= new JTextField();

				//button to verify the typed inference
			enterButton = new JButton( "Verify the inference");
			enterButton.addActionListener(this);
			enterButton.setForeground(Color.black); // the font color
			enterButton.setBackground(Color.white); //this is the button background color


		// set bounds on left input area
		enterLabel.setBounds(10,40,85,25);
		inputField.setBounds(100,40,125,25);
		storeButton.setBounds(235,40,85,25);

		goalLabel.setBounds(10,85,85,25);
		goalField.setBounds(100,85,50,25);
		saveButton.setBounds(235,85,85,25);

		clauseLabel.setBounds(10,130,75,25);
		clause_1.setBounds(100,130,50,25);
		clause_2.setBounds(175,130,50,25);

		boxLabel.setBounds(10,175,85,25);
		clauseBox.setBounds(100,175,125,25);

		resultLabel.setBounds(10,220,85,25);
		resultField.setBounds(100,220,125,25);
		enterButton.setBounds(235,315,85,25);


		// input area buttons to contentPane
		contentPane.add(enterLabel);
		contentPane.add(inputField);
		contentPane.add(storeButton);

		contentPane.add(goalLabel);
		contentPane.add(goalField);
		contentPane.add(saveButton);

		contentPane.add(clauseLabel);
		contentPane.add(clause_1);
		contentPane.add(clause_2);

		contentPane.add(boxLabel);
		contentPane.add(clauseBox);

		contentPane.add( resultLabel );
		contentPane.add(resultField ) ;
		contentPane.add(enterButton);

	// right output area
			JLabel outputLabel = new JLabel("Horn Clauses");

			outputArea = new JTextArea(50, 50);
			// Read-only, so the displayed proof changes only through accepted steps.
			outputArea.setEditable(false);
			JScrollPane scrollPane = new JScrollPane( outputArea );
			outputLabel.setBounds(460,10,100,25);
			scrollPane.setBounds(375,40,250,300);

			contentPane.add(outputLabel);
			contentPane.add(scrollPane);

		}
		//let's handle the user's typed input!
		//And verify it!!!
		public void actionPerformed(ActionEvent e){
	//is save clause button?!!!
			if ( e.getActionCommand().equalsIgnoreCase( "Save Clause" ) ){
				// show an error if the user doesn't type any input
			if(inputField.getText().equals("")) showError("Error - Enter a valid statement - statement empty.");
				else if(Check.isStatement(Check.trimString(inputField.getText()))){
					// Reached only when Check.isStatement accepts the text, which needs '<-' after
					// a nonempty head of letters and digits that does not start with a digit; the
					// clause is stored with all whitespace removed so later comparisons ignore
					// spacing.
					statements.addElement(Check.trimString(inputField.getText()));
					outputArea.append(Integer.toString(statements.size())+
					".  "+ statements.elementAt(statements.size()-1)+'\n');
					inputField.setText("");}
						else{
							showError("Error - Enter a valid Statement - you didn't enter a valid statement.");
							inputField.setText("");
						}

				}
	//is save goal button?
			else if (e.getActionCommand().equalsIgnoreCase("Save Goal")){
				// All whitespace is stripped before validation, so a goal typed as "my goal" is
				// checked and saved as "mygoal".
				String finalGoal= Check.trimString(goalField.getText());
					// A goal needs at least one stored clause; with none, nothing is detached and
					// nothing is saved.
					if(statements.size()==0) showError("Error - Enter a statement first.");
					else{ //cannot add any more statements
						// Detaching happens before the goal is validated, so any Save Goal press
						// with a clause stored ends clause entry, even if the goal is then
						// rejected.
						storeButton.removeActionListener(this);

					// Check.isString accepts only a nonempty run of letters and digits, so the
					// goal is a single atom with no '<-'.
					if(Check.isString(finalGoal)){
						// Writes the stripped form back so the field shows what was stored.
						goalField.setText(finalGoal);
						isGoal.setBounds(155,85,75,25);
						contentPane.add(isGoal);

						statements.addElement(finalGoal); // save the goal in the vector statements
						outputArea.append(Integer.toString(statements.size())+
						".  "+ statements.elementAt(statements.size()-1)+'\n');
						// Detaching here prevents a second goal, which keeps goalNumber pointing
						// at one line.
						saveButton.removeActionListener(this);

						goalNumber=statements.size(); //if goalNumber is equal to statements.size() is the goal to do the negation

					} // end of the if that verifies if the goal is a String
					else {
						showError("Error - Enter a valid goal.");
						goalField.setText("");
					}
				}
			}

	//if verify the inference button?
			else if (e.getActionCommand().equalsIgnoreCase("Verify the inference")){
					// Both guards must pass before any rule is checked.
					if(statements.size()==0) showError("Error - Enter a statement first.");
						else if(goalNumber==0) showError("Error - Enter a goal first."); // the goal is not saved yet
						else{
							// Removing a listener that is already gone has no effect; this makes
							// sure no clause or goal can be added once proof steps begin.
							saveButton.removeActionListener(this);
							storeButton.removeActionListener(this);

					// The box is not editable, so the selection is one of the four labels added in
					// the constructor.
					String box= (String)clauseBox.getSelectedItem();
					// if resolution, factorization, contradiction, negation
					if(box.equalsIgnoreCase("resolution")){
						// Resolution needs both line numbers; a blank field goes to the error
						// branch at the end.
						if(!Check.trimString(clause_1.getText()).equals("")
						&&!Check.trimString(clause_2.getText()).equals("")){
							int firstStatement = Integer.parseInt(clause_1.getText());
							int secondStatement = Integer.parseInt(clause_2.getText());

							// Line numbers are 1-based, so valid values run from 1 to the current
							// number of lines; the same line may be given twice.
							if(firstStatement>statements.size()|| secondStatement>statements.size()
								|| firstStatement<=0 || secondStatement <=0){
								showError("Error - Check your statement numbers.");
								clause_1.setText("");
								clause_2.setText("");
							}
							else{
							String statement_1=Check.trimString((String)statements.elementAt(firstStatement-1));
							String statement_2=Check.trimString((String)statements.elementAt(secondStatement-1));
							// The answer loses all whitespace, matching the form of stored lines.
							String answer= Check.trimString(resultField.getText());

							// The step is rejected only when the answer differs from
							// Rule.resolution's output both as text and under Equals.areEqual,
							// which compares bodies as unordered, case-insensitive term sets, so
							// "<-q,p" can match "<-p,q".
							if (!Rule.resolution(statement_1,statement_2).equals(answer)
								&& !Equals.areEqual(Rule.resolution(statement_1,statement_2),answer)){
								showError("Error - Invalid result or wrong selection.");
								resultField.setText("");
							}
							else{
									// The new line shows its source line numbers and the rule name
									// after the clause text.
									statements.addElement(answer);
									outputArea.append(Integer.toString(statements.size())+
									".  "+ statements.elementAt(statements.size()-1)+
									"          "+ "("+firstStatement+", "+secondStatement+"   Resolution)"+'\n');
									clause_1.setText("");
									clause_2.setText("");
									resultField.setText("");
							}
							}
						}
						else {
							showError("Error - Enter a valid statement number.");
							clause_1.setText("");
							clause_2.setText("");
						}
					}

					else if(box.equalsIgnoreCase("Factorization")){
						String answer= Check.trimString(resultField.getText());
						// Factorization takes one source line from whichever field is filled: with
						// clause 1 blank, clause 2 supplies it; otherwise clause 1 does and clause
						// 2 is ignored.
						if (Check.trimString(clause_1.getText()).equals("")){
						// A blank field maps to 0, which the range check below rejects instead of
						// parsing it.
						int secondStatement = Check.trimString(clause_2.getText()).equals("") ? 0 : Integer.parseInt(clause_2.getText());
						// Out-of-range numbers map to an empty statement, so elementAt is only
						// called with a valid index.
						String statement_2=(secondStatement>statements.size() || secondStatement <=0) ? "" : Check.trimString((String)statements.elementAt(secondStatement-1));
						if(statement_2.equals("")||secondStatement>statements.size() || secondStatement <=0){
								showError("Error - Enter a valid statement number.");
								clause_1.setText("");
								clause_2.setText("");
						}
						else if (Equals.areEqual(statement_2, answer)){
							statements.addElement(answer);
							outputArea.append(Integer.toString(statements.size())+
							".  "+ statements.elementAt(statements.size()-1)+
							"          "+ "("+secondStatement+"   Factorization)"+'\n');
							clause_1.setText("");
							clause_2.setText("");
							resultField.setText("");
							}
						else {
						showError("Error - Invalid Result or wrong selection.");
							clause_1.setText("");
							clause_2.setText("");
							resultField.setText("");
						}
						}
						else{
							int firstStatement = Integer.parseInt(clause_1.getText());
							// Same guard as the clause 2 path: an out-of-range number yields an
							// empty statement instead of an elementAt call.
							String statement_1=(firstStatement>statements.size() || firstStatement <=0) ? "" : Check.trimString((String)statements.elementAt(firstStatement-1));
							if(statement_1.equals("")||firstStatement>statements.size() || firstStatement <=0){
								showError("Error - Enter a valid statement number.");
								clause_1.setText("");
								clause_2.setText("");
							}
							else if (Equals.areEqual(statement_1, answer)){
								statements.addElement(answer);
								outputArea.append(Integer.toString(statements.size())+
								".  "+ statements.elementAt(statements.size()-1)+
								"          "+ "("+firstStatement+"   Factorization)"+'\n');
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
							else {
							showMessage("Error - Invalid Result or wrong selection.");
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
						}
					}

					else if(box.equalsIgnoreCase("Contradiction")){
						if (!Check.trimString(clause_1.getText()).equals("")
							&&!Check.trimString(clause_2.getText()).equals("")){
							int firstStatement = Integer.parseInt(clause_1.getText());
							int secondStatement = Integer.parseInt(clause_2.getText());
							// Same 1-based range rule as Resolution.
							if(firstStatement>statements.size()|| secondStatement>statements.size()
								|| firstStatement<=0 || secondStatement <=0){
								showError("Check your statement numbers.");
								clause_1.setText("");
								clause_2.setText("");
							}
							else{
							String statement_1=Check.trimString((String)statements.elementAt(firstStatement-1));
							String statement_2=Check.trimString((String)statements.elementAt(secondStatement-1));
							String answer= Check.trimString(resultField.getText());
							// All three are required: Rule.contradiction must accept the pair, the
							// result must be exactly "0", and Negation of goal must have been
							// selected at least once.
							if (!Rule.contradiction(statement_1,statement_2)
								|| !answer.equals("0")|| negation<1){
								showError("Error - Cannot apply the contradiction rule.");
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
							else{
								// The result "0" is stored as the next line, and the success
								// dialog follows.
								statements.addElement(answer);
								outputArea.append(Integer.toString(statements.size())+
								".  "+ "0"+
								"          "+ "("+firstStatement+","+secondStatement+"   Contradiction)"+'\n');
								showMessage("You are successful!");
								clause_1.setText("");
								clause_2.setText("");
								resultField.setText("");
							}
							}
						}
						else {
							showError("Error - Enter valid statements.");
							clause_1.setText("");
							clause_2.setText("");
						}
					}


					else{
						// Any selection other than the three named rules lands here; the counter
						// rises before validation, so even a rejected attempt satisfies
						// Contradiction's negation check.
						negation++;
						// Exactly one of the two line fields must be filled; both or neither fall
						// through to the final error branch.
						if(Check.trimString(clause_1.getText()).equals("")&&!Check.trimString(clause_2.getText()).equals("")){
							int secondStatement = Integer.parseInt(clause_2.getText());
							// The expected result is '<-' followed by the goal; for goal "q" the
							// user must type "<-q", spacing aside, since both sides are stripped.
							String statement_2=Check.trimString("<-"+statements.elementAt(goalNumber-1));
							String answer=Check.trimString(resultField.getText());
							// Besides being in range, the number must be the goal's own line,
							// goalNumber.
							if(secondStatement>statements.size()|| secondStatement<=0
								||secondStatement !=goalNumber){
								showError("Error - Enter a valid statement number.");
								clause_1.setText("");
								clause_2.setText("");
							}
							else{
									// Exact string match; this rule has no Equals.areEqual
									// fallback.
									if(statement_2.equals(answer)){
											statements.addElement(answer);
											outputArea.append(Integer.toString(statements.size())+".  "
											+statements.elementAt(statements.size()-1)
											+ "          " +"("+secondStatement+"   Negation of goal)"+'\n');
											clause_1.setText("");
											clause_2.setText("");
											resultField.setText("");
										}
									else{
											showError("Error - Invalid Result or wrong selection.");
											clause_1.setText("");
											clause_2.setText("");
											resultField.setText("");
										}
								}
							}
						else if ((Check.trimString(clause_2.getText()).equals(""))&& !(Check.trimString(clause_1.getText()).equals(""))){
							// Mirrors the branch above, with the goal's line number typed into the
							// first field instead.
							int firstStatement = Integer.parseInt(clause_1.getText());
							String statement_1=Check.trimString("<-"+statements.elementAt(goalNumber-1));
							String answer=Check.trimString(resultField.getText());
								if(firstStatement !=goalNumber
									|| firstStatement>statements.size()|| firstStatement<=0){
									showError("Error - Enter a valid statement number.");
									clause_1.setText("");
									clause_2.setText("");
								}
								else{
										if(statement_1.equals(answer)){
												statements.addElement(answer);
												outputArea.append(Integer.toString(statements.size())+".  "+
												statements.elementAt(statements.size()-1)+
											"          "+ "("+firstStatement+"   Negation of goal)"+'\n');
												clause_1.setText("");
												clause_2.setText("");
												resultField.setText("");
											}
										else{
												showError("Error - Invalid Result or wrong selection.");
												clause_1.setText("");
												clause_2.setText("");
												resultField.setText("");
											}
									}

		}
					else{
						// Reached when both line fields, or neither, are filled for Negation of
						// goal.
						showError("Error - Please enter valid statements.");
							clause_1.setText("");
							clause_2.setText("");
							resultField.setText("");
					}




					}

					}

				}

	//paint!!!!
		repaint();
		}

		/**
		 * A confirm dialog with DEFAULT_OPTION and an error icon shows a single OK button; the
		 * returned choice is ignored.
		 */
		public void showError(String s){
			JOptionPane.showConfirmDialog( this, s, "Error",
			JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}

		/**
		 * Plain information dialog with the default title.
		 */
		public void showMessage(String x){
			JOptionPane.showMessageDialog(this, x);
		}
	/**
	 * Only builds and shows the frame; all further work happens in actionPerformed.
	 */
	public static void main(String args[]){
		Logical gui = new Logical();
		gui.setVisible(true);
	}


}

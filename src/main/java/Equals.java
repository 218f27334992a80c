import java.util.StringTokenizer;
import java.util.Vector;

/***************************************
 defines the following Methods:
-----------------------------------
1) public static boolean areEqual (String input, String result)

2) public static boolean isNegative(String s)

3)  public static boolean equalString(String input, String result)

****************************************/

public class Equals{

// checks if 2 Strings are equal
public static boolean areEqual (String input, String result){
	// Trimming first makes "a <- b" and "a<-b" compare equal.
	input = Check.trimString(input); // remove the white spaces from input
	System.out.println("Input = "+input);
	result = Check.trimString(result); // remove the white spaces from result
	System.out.println("Result = "+result);

		// they are equal if their input and result have two facts or two negative clauses or the same form of clause
		if(Rule.isAfact(input)&&Rule.isAfact(result)){ // check if they are simple facts
			System.out.println("Test if 2 facts are equal");
			// Facts are compared exactly and case-sensitively, unlike clause bodies below.
			return input.equals(result); // if they are verify them all
		}
		else if(isNegative(input)&& isNegative(result)){ // check if they are  negative clausles with out head
			System.out.println("Test if 2 negative clauses are equal");
			//The right hand side of their implication has to be a statement
			if(Check.endIsStatement(input)&&Check.endIsStatement(result)){
				String endOfInput= input.substring(Check.end('-',input)+1, input.length());
				System.out.println("endOfInput "+endOfInput);
				String endOfResult=result.substring(Check.end('-',result)+1, result.length());
				System.out.println("endOfResult "+endOfResult);
				System.out.println("The syntax is correct 2 negative clauses");
				//Check if result and input contain the same elements
				return  (equalString(endOfInput, endOfResult)
					&&equalString(endOfResult,endOfInput));

			}
			// The syntax is wrong
			else{
				System.out.println("The syntax is not correct");
				return false;
			}
		}
		else if (Check.isStatement(input)&&Check.isStatement(result)){ // check if they are clauses with both head and body
			// Bodies follow the first '-', so the arrow itself is left out.
			String endOfInput= input.substring(Check.end('-',input)+1, input.length());
			System.out.println("endOfInput "+endOfInput);
			String endOfResult=result.substring(Check.end('-',result)+1, result.length());
			System.out.println("endOfResult "+endOfResult);
			System.out.println("2 clauses with head and body");
				//Check if the left hand side is the same
				//Check if the right hand side is the same
			return (input.substring(0,Check.end('-',input)+1).equalsIgnoreCase(result.substring(0,Check.end('-',result)+1))
				&& equalString(endOfInput,endOfResult)
				&&equalString(endOfResult,endOfInput));
			}
		else{
			System.out.println("Incorrect syntax!");
			System.out.println("or Not the same form!");
			return false;
		}
}

//Tells if s is a negative clause
// checks the  right hand side of s is a statement
public static boolean isNegative(String s){
	s=Check.trimString(s);
	// A negative clause has the arrow at index 0, i.e. no head, as in "<-a,b".
	return (s.indexOf("<-")==0 && Check.endIsStatement(s));

}

// checks if every term of input is also a term of result
public static boolean equalString(String input, String result){
	// Raw Vectors holding only Strings; each read casts back.
	Vector V_1= new Vector();
	Vector V_2= new Vector();
	String s0="";
	String s1="";
	System.out.println("input = "+input);
	System.out.println("result = "+result);
	System.out.println("input length= "+input.length());
	System.out.println("result length = "+result.length());
	// Commas and spaces both separate terms, and empty tokens are dropped, so "a,,b" yields two
	// terms.
	StringTokenizer token_1 = new StringTokenizer(input,", ",false); // splits input and result into terms

	StringTokenizer token_2 = new StringTokenizer(result,", ",false);

	while ( token_1.hasMoreTokens()){
		V_1.addElement(token_1.nextToken());}

	while ( token_2.hasMoreTokens()){
		V_2.addElement(token_2.nextToken());}
	System.out.println("size V1 "+V_1.size());
	System.out.println("size V2 "+V_2.size());

	// procedure to verify if they are the same examines element by element
	for(int i=0;i<V_1.size();i++){
		System.out.println("i = "+i);
		// A non-empty input can never be contained in an empty result.
		if (V_2.size()==0) return false; // an empty result holds no term of input
		for(int j=0;j<V_2.size();){
			System.out.println ("j = "+j);
			s0= ((String)V_1.elementAt(i));
			System.out.println("s0 = "+s0);
			s1= ((String)V_2.elementAt(j));
			System.out.println("s1 = "+s1);
			// On a match, setting j to the size ends the inner loop and moves on to the next input
			// term.
			if (((String)V_1.elementAt(i)).equalsIgnoreCase((String)V_2.elementAt(j))) {j=V_2.size();}
			else{
				System.out.println("j = j+1");
				j=j+1;
				System.out.println("j = "+j);
				// Reaching the end of result without a match means this term is missing.
				if (j==V_2.size()) {
					System.out.println("false!");
					return false;}
			}
		}
		System.out.println("next i!");

	}
	//every element was found
	System.out.println("true!");
	return true;
}


}

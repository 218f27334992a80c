/***************************************
this class reads a string and tells whether it is a statement
******************************************/

public class CheckMain{

	public static void main(String[] args){

			System.out.println("Chaine: ");
			// The whole typed line is tested as one clause.
			String s = SavitchIn.readLine();
			if(Check.isStatement(s))
				System.out.println(s+" statement");
			else System.out.println(s+" non statement");
	}



}

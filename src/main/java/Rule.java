import java.util.StringTokenizer;
import java.util.Vector;

public class Rule
{
	
	public Rule()
	{
		
	}
	
	/**
	 * Returns true only when "<-" appears after the first character, the text before it passes
	 * Check.frontIsStatement, and at most one character remains from Check.end('-', input) onward.
	 * A blank input or one starting with "<-" gives false.
	 */
	public static boolean isAfact(String input)
		{
			// this method takes the statement to be observed as a parameter and determines whether 
			//it is a fact or not. a fact is just a statement such as 'q.' or rather such as p<-. in the format of our data.
			//and it returns true in this case. 
			
			// other statements wont be processed by this method and the method will always return false for them.
			
			//checker holds the result for the case where the input turns out to be a fact.
			boolean checker=false;
			//processing on the parameter
			input=Check.trimString(input);
			if (input.equals(""))
				return false;
			
			if (input.indexOf("<-") > 0)
			{
				if (Check.frontIsStatement(input))
				{
					String endString=input.substring(Check.end('-',input), input.length()); //gets the part after the first '<-'
					if (endString.length() > 1)
						return false;
					else
						checker=true;
					return checker;
				}
				return false;
			}
			return checker;
		}
		
	/**
	 * True only when both clauses contain "<-", exactly one starts with it, that negative one has
	 * no comma, and its text after the arrow equals the head of the other. The test is tried in
	 * both argument orders.
	 */
	public static boolean contradiction(String input,String result)
	{
		//this checks whether there is a contradiction or not.
		
		input=Check.trimString(input);
		result=Check.trimString(result);
		//this method determines whether there is a contradiction between two given statements.
		//Given one statement, it always try to make contradiction with the other. 
		if (input.indexOf("<-") >=0)
		{
			if (result.indexOf("<-") >=0)
			{
				if(input.indexOf("<-") == 0)
				{
					if (result.indexOf("<-") == 0|| input.indexOf(",") >= 0)
						return false;
					int leftEnd=Check.end('-',input);
					String second=input.substring(leftEnd+1,input.length());
					int rightEnd=Check.end('<',result);
					String first=result.substring(0,rightEnd);
					if (second.equals(first))
						return true;
				}
				if (result.indexOf("<-") == 0)
				{
					if (input.indexOf("<-") == 0|| result.indexOf(",") >= 0)
						return false;
					int leftEnd=Check.end('-',result);
					String first=result.substring(leftEnd + 1,result.length());
					int rightEnd=Check.end('<',input);
					String second=input.substring(0,rightEnd);
					if (first.equals(second))
						return true;
				}
			}
			return false;
		}
		return false;
	}
		
	/**
	 * Resolves a statement against a negative clause given in either argument order. Only the
	 * first body token equal to the head is dropped and later repeats are kept. For example, head
	 * "p" with body tokens p,r,p leaves "r,p," before the statement's own body is appended.
	 */
	public static String resolution(String input,String result)
	{
		
		Vector statements=new Vector();
		String input1=Check.trimString(input);
		String result1=Check.trimString(result);
		String head="";
		String resultString="";
		if (Check.isStatement(input1) && Equals.isNegative(result1))
		{
			int i=0;
			head=input1.substring(0,Check.end('<',input1)); //the part before '<-'
			result1=result1.substring(Check.end('-',result1) + 1, result1.length()); // the part after '<-'
			StringTokenizer token=new StringTokenizer(result1,",",false);
			while(token.hasMoreTokens()) // puts the tokens of the result string into a vector 'statements'
			{
				statements.addElement(token.nextToken());
			}
			int counter=0,k=0;
			while(i < statements.size())
			{
				// Matching in this branch ignores case.
				if (!head.equalsIgnoreCase((String)statements.elementAt(i)))
				{
					counter++;
					resultString+=statements.elementAt(i)+",";
					i++;
				}
				else
				{
					k++;
					if (k == 1)
					{
						i++;
						continue;
					}
					resultString+=(statements.elementAt(i) + ",");
					i++;
				}
			}
			// No token matched the head, so nothing was resolved and the caller gets this text
			// instead of a clause.
			if (counter == statements.size())
				return "Please check your Statements";
			resultString="<-"+resultString+input1.substring(Check.end('-',input1)+1,input1.length());
			return resultString;
		}
	
		if (Check.isStatement(result1) && Equals.isNegative(input1))
		{
			int i=0;
			int counter = 0,k=0;
			head=result1.substring(0,Check.end('<',result1));
			input1=input1.substring(Check.end('-',input1) + 1, input1.length());
			StringTokenizer token=new StringTokenizer(input1,",",false);
			while(token.hasMoreTokens())
			{
				statements.addElement(token.nextToken());
			}
			while(i < statements.size())
			{
				if (!head.equals( statements.elementAt(i) ))
				{
					counter++;
					resultString += statements.elementAt(i) + ",";
					i++;
				}
				else
				{
					k++;
					if (k == 1)
					{
						i++;
						continue;
					}
					resultString += (statements.elementAt(i) + ",");
					i++;
				}
			}
			if (counter == statements.size())
				return "Please Check your Statement";
			resultString = "<-" + resultString +
				result1.substring(Check.end('-',result1) + 1, result1.length() );
			return resultString;
		}
		return "Please check your entries";
	}
}

/***************************************
 defines the following Methods:
-----------------------------------
1) public static int end (char symbol, String s)

2) public static String trimString (String s)

3) public static boolean isString(String s)

4) public static boolean frontIsStatement(String s)

5) public static boolean endIsStatement(String s)

6) public static boolean isStatement(String s)
****************************************/


public class Check{

	// Returns the position of the first occurrence of symbol in s, or -1
	public static int end (char symbol, String s){
			// Scans left to right, so with several matches the first one wins. For example, '-' in
			// "a<-b-c" gives 2.
			for(int i=0; i<s.length();i++){
				if (symbol==s.charAt(i))
					return i;
				}
			return -1;
	}


	// Removes the white space from s
	// It's return one String
	public static String trimString (String s){
		String newString= " ";
			for(int i=0; i<s.length(); i++){
					if (Character.isWhitespace(s.charAt(i))) continue;
						else newString= newString + s.charAt(i);
			}
			return newString.substring(1,newString.length());
	}


	// Tells if s is only a String
	public static boolean isString(String x){
		x = trimString(x);
		if(x.equals("")) return false;
			else{

					for(int i=0; i<x.length(); i++){
						// Only letters and digits pass, so "a,b" or "p<-q" is not a string but
						// "p1" is.
						if(!(Character.isLetter(x.charAt(i)))&&!(Character.isDigit(x.charAt(i))))
								return false;
							}
						}

			return true;
	}


	//Tells if the left hand side (the head) is a statement
	public static boolean frontIsStatement(String s){

		boolean result = true;
		// Everything before the first '<'. isStatement calls this only after finding "<-" past
		// index 0, so front is never empty there.
		String front = s.substring(0,end('<',s));
		// The first carracter of a string can not be a digit
		if(Character.isDigit(front.charAt(0))) return false;
		else{
			for (int i=0; i<front.length(); i++){
				if (!Character.isLetter(front.charAt(i)) && !Character.isDigit(front.charAt(i))){
					result = false;
					break;
				}
			}
		}
		return result;


	}

	//Tells if the right hand side (the body) is a statement
	public static boolean endIsStatement(String s){
		boolean result = true;
		// The body is the text after the first '-': "a<-b,c" gives "b,c". With no '-', -1+1 is 0
		// and the whole string is checked.
		String end= s.substring(end('-',s)+1,s.length());
		System.out.println("endIsStatement end = "+end);
		if (end.length()==0) return false;
		else{
			for(int i=0; i<end.length(); i++){
				if (!Character.isLetter(end.charAt(i)) && !Character.isDigit(end.charAt(i))
					&& end.charAt(i)!=','){
						result = false;
						break;
				}
			}
		}
		return result;

	}

	//Tells s is a statement
	// checks if it is a fact or a clause with head and body
	public static boolean isStatement(String s){
		s = trimString(s);
		// Index 0 means no head (a negative clause, see Equals.isNegative). -1 means there is no
		// arrow at all.
		if (s.indexOf("<-")<=0) return false;
			else if(frontIsStatement(s)) System.out.println("frontIsStatement true");
			else System.out.println("frontIsStatement false");
				if(endIsStatement(s)) System.out.println("endIsStatement true");
				else System.out.println("endtIsStatement false");

				// Both terms reduce to frontIsStatement(s), so only the head decides. The body
				// check only affects the printed trace.
				return (frontIsStatement(s)&& endIsStatement(s))
							||(frontIsStatement(s)&& !endIsStatement(s));
	}



	}

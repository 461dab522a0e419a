package app.commune;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.alert.TextFormatter;
import app.alert2.SetUtils;

/** Phone-number rules: normalizing, country lookup and display formatting. */
public abstract class PhoneNumbers {

    /** An E.164 number: a plus sign followed by 8 to 15 digits. */
    public static final c4.g_2 PHONE_PATTERN = new c4.g_2("^\\+[1-9]\\d{7,14}$");

    /** Prefixes of mobile numbers in normalized form. */
    public static final List MOBILE_PREFIXES = H3.n_2.g(new String[]{
            "+336",
            "+337",
            "+26269",
            "+262639",
            "+590690",
            "+590691",
            "+594694",
            "+596696",
            "+596697",
            "+324",
            "+4175",
            "+4176",
            "+4177",
            "+4178",
            "+4179",
            "+4915",
            "+4916",
            "+4917",
            "+3526"
    });

    /**
     * Overseas French numbers come under the +33 entry; their own codes are not listed here.
     */
    public static final List COUNTRIES = H3.n_2.g(new Country[]{
        new Country("France (outre-mer compris)", "+33"),
        new Country("Suisse", "+41"),
        new Country("Allemagne", "+49"),
        new Country("Belgique", "+32"),
        new Country("Luxembourg", "+352")
    });

    /** The known dialling codes, longest first so that a prefix match finds the most specific one. */
    public static final List COUNTRY_CODES = H3.n_2.g(new String[]{"+262", "+590", "+594", "+596", "+352", "+33", "+41", "+49", "+32"});

    /** The overseas French dialling codes. */
    public static final Set OVERSEAS_CODES = SetUtils.newSetOf(new String[]{"+262", "+590", "+594", "+596"});

    /** A trunk 0 right after a known dialling code, which normalizing drops. */
    public static final c4.g_2 LOCAL_TRUNK_PATTERN = new c4.g_2("^\\+(33|262|590|594|596|32|41|49|352)0(?=\\d)");

    /** +33 numbers that belong to an overseas dialling code, each with the code it is rewritten to. */
    public static final List MOBILE_RULES;

    static {
        // Rule 0 turns "+33693123456" into "+262693123456": the nine captured digits keep their
        // value and get the new prefix.
        G3.i_2[] rules = new G3.i_2[5];
        // Each pattern takes exactly nine digits after +33, so a rewritten number has nine digits
        // after its new code, the length formatPhone and numberRules expect.
        c4.g_2 pattern0 = new c4.g_2("^\\+33(69[23]\\d{6})$");
        rules[0] = new G3.i_2(pattern0, "+262");
        c4.g_2 pattern1 = new c4.g_2("^\\+33(639\\d{6})$");
        rules[1] = new G3.i_2(pattern1, "+262");
        c4.g_2 pattern2 = new c4.g_2("^\\+33(69[01]\\d{6})$");
        rules[2] = new G3.i_2(pattern2, "+590");
        c4.g_2 pattern3 = new c4.g_2("^\\+33(694\\d{6})$");
        rules[3] = new G3.i_2(pattern3, "+594");
        c4.g_2 pattern4 = new c4.g_2("^\\+33(69[67]\\d{6})$");
        rules[4] = new G3.i_2(pattern4, "+596");
        MOBILE_RULES = H3.n_2.g(rules);
    }

    public static final c4.g_2 FR_ZONE_PATTERN = new c4.g_2("^4[5-9]");

    public static final c4.g_2 IDF_ZONE_PATTERN = new c4.g_2("^1[5-7]");

    /** Drops a trunk 0 after the dialling code and moves overseas +33 numbers to their own code. */
    public static String normalizePhone(String phone) {
        TextFormatter formatter = new TextFormatter(10);
        String value = LOCAL_TRUNK_PATTERN.c(formatter, phone);
        // Rules see the number after the trunk step, so "+330693123456" can match once its 0 is
        // gone; the first match returns.
        for (Object obj : MOBILE_RULES) {
            G3.i_2 rule = (G3.i_2) obj;
            c4.g_2 pattern = (c4.g_2) rule.g;
            String prefix = (String) rule.h;
            c4.f_2 match = c4.g_2.a(pattern, value);
            if (match != null) {
                c4.e_2 matchGroups = (c4.e_2) match.a();
                return prefix + matchGroups.get(1);
            }
        }
        return value;
    }

    /** The known dialling code a number starts with, or null. */
    public static String findCountryCode(String e164) {
        // Returns the first listed code the test accepts, so the list order decides; null when
        // none does.
        Iterator it = COUNTRY_CODES.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                String code = (String) next;
                if (c4.o_2.j(e164, code, false)) {
                    return (String) next;
                }
            } else {
                return null;
            }
        }
    }

    /** The country or overseas region of a number, or "autre pays". */
    public static String countryName(String e164) {
        // Normalized first so an overseas number written with +33 gets its region, not "France".
        String tel = normalizePhone(e164);
        String code = findCountryCode(tel);
        if (code != null) {
            switch (code) {
                case "+33":
                    return "France";
                case "+590":
                    return "Guadeloupe";
                case "+594":
                    return "Guyane";
                case "+596":
                    return "Martinique";
                case "+41":
                    return "Suisse";
                case "+49":
                    return "Allemagne";
                case "+32":
                    return "Belgique";
                case "+352":
                    return "Luxembourg";
                case "+262":
                    // Both islands share +262; the 639 block marks Mayotte, the rest La Réunion.
                    return (c4.o_2.j(tel, "+262639", false)) ? "Mayotte" : "La Réunion";
                default:
                    break;
            }
        }
        return "autre pays";
    }

    /** The number grouped the way its country writes it; unchanged when the digits don't fit. */
    public static String formatPhone(String e164) {
        String v = normalizePhone(e164);
        String code = findCountryCode(v);
        // Unknown codes, empty remainders and non-digits below all return the normalized number
        // ungrouped.
        if (code == null) {
            return v;
        }
        String remainder = c4.h_2.z(v, code);
        if (remainder.length() == 0) {
            return v;
        }
        Object obj = remainder;
        int i = 0;
        while (i < ((String) obj).length()) {
            char c = ((String) obj).charAt(i);
            // ':' is the character after '9', so only '0' to '9' pass.
            if (('0' > c) || (c >= ':')) {
                return v;
            }
            i++;
        }
        String format;
        // Every grouping needs the exact length its country uses; other lengths fall to the last
        // branch.
        if (code.equals("+33") && remainder.length() == 9) {
            format = code + " " + remainder.charAt(0) + " " + groupPairs(c4.h_2.p(remainder, 1));
        } else if (OVERSEAS_CODES.contains(code) && remainder.length() == 9) {
            format = code + " " + c4.h_2.G(remainder, 3) + " " + groupPairs(c4.h_2.p(remainder, 3));
        } else if (code.equals("+41") && remainder.length() == 9) {
            // E.g. remainder 791234567: substring(2,5) is "123", (5,7) "45", and (7) "67".
            format = code + " " + c4.h_2.G(remainder, 2) + " " + remainder.substring(2, 5) + " " + remainder.substring(5, 7) + " " + remainder.substring(7);
        } else if (code.equals("+32") && remainder.length() == 9) {
            format = code + " " + c4.h_2.G(remainder, 3) + " " + groupPairs(c4.h_2.p(remainder, 3));
        } else if (code.equals("+352") && remainder.length() == 9) {
            format = code + " " + H3.m_2.x(c4.h_2.m(remainder, 3), " ", null, null, null, 62);
        } else if (code.equals("+49") && 10 <= remainder.length() && remainder.length() < 12) {
            format = code + " " + c4.h_2.G(remainder, 3) + " " + c4.h_2.p(remainder, 3);
        } else {
            format = code + " " + remainder;
        }
        return format;
    }

    /** The allowed digit counts after a known dialling code, or null for an unknown code. */
    public static Z3.d_2 numberRules(String code) {
        // A null code throws here, as a switch on a null String does.
        switch (code) {
            case "+33":
            case "+262":
            case "+590":
            case "+594":
            case "+596":
            case "+41":
            case "+32":
            case "+352":
                break;
            case "+49":
                return new Z3.d_2(10, 11, 1);
            // Null for an unknown code, so callers must handle null.
            default:
                return null;
        }
        return new Z3.d_2(9, 9, 1);
    }

    /** The digits split into pairs separated by spaces. */
    public static String groupPairs(String rest) {
        List pairs = c4.h_2.m(rest, 2);
        return H3.m_2.x(pairs, " ", null, null, null, 62);
    }

}

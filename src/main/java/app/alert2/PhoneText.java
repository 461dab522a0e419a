package app.alert2;

/** A picked contact's number as typed in the address book, brought to the app's form. */
public final class PhoneText {
    private PhoneText() {}

    /** Digits and '+' only; a 10-digit national number starting with 0 becomes +33. */
    public static String strip(String phone) {
        return OnboardingScreens.normalizePhoneNumber(phone);
    }
}

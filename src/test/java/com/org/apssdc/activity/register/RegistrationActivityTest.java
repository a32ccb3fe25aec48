/*
 * Robolectric checks of candidate registration, opened from the login screen's sign-up button.
 * Helpers drive the form as a user would: text fields are set directly, the date of birth goes
 * through the date picker, and each cascade spinner (state, district, constituency, then mandal or
 * municipality) is selected and awaited until its dependent list loads. Save is clicked and the
 * latest toast is read back, which exposes the order of validation. A valid form is stored in the
 * backend's users, read back through PortalTestSupport.data(), and the new account can then sign
 * in.
 */
package com.org.apssdc.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.DashboardActivity;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.model.Religion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    /**
     * The Aadhaar number the form accepts. The same digits ending in 5 instead of 6 are refused.
     */
    private static final String AADHAAR = "234123412346";

    @Before
    public void setUp() {
        PortalTestSupport.start();
        PortalTestSupport.reset();
    }

    @Test
    public void listsLoadAndCascadeAndTheDatePickerFillsDobAndAge() {
        RegistrationActivity reg = open();
        // Every list starts with its prompt row at position 0.
        assertEquals(Arrays.asList("Select Religion", "Hindu", "Muslim", "Christian", "Other"), values(reg, R.id.sp_register_religion));
        assertEquals(Arrays.asList("Select Category", "OC", "BC", "SC", "ST"), values(reg, R.id.sp_register_category));
        assertEquals(Arrays.asList("Select State", "Coastal State", "Inland State"), values(reg, R.id.sp_register_state));

        // Each row count includes the prompt: state 1 loads two districts, district 1 loads two
        // constituencies, and constituency 1 loads two mandals.
        select(reg, R.id.sp_register_state, 1, R.id.sp_register_district, 3);
        assertEquals(Arrays.asList("Select District", "Riverside", "Hillview"), values(reg, R.id.sp_register_district));
        select(reg, R.id.sp_register_district, 1, R.id.sp_register_con, 3);
        assertEquals(Arrays.asList("Select Constituency", "Riverside East", "Riverside West"), values(reg, R.id.sp_register_con));
        select(reg, R.id.sp_register_con, 1, R.id.sp_register_mandal, 3);
        assertEquals(Arrays.asList("Select Mandal", "Riverbend", "Palm Grove"), values(reg, R.id.sp_register_mandal));
        // The municipality spinner stays hidden until urban is chosen.
        assertEquals(View.GONE, reg.findViewById(R.id.sp_register_mup).getVisibility());

        // Choosing urban loads the municipality list (a prompt plus one row), shows it and hides
        // the mandal spinner.
        reg.findViewById(R.id.rb_register_urban).performClick();
        PortalTestSupport.idleUntil(() -> count(reg, R.id.sp_register_mup) == 2);
        assertEquals(Arrays.asList("Select Municipality", "Riverside Town"), values(reg, R.id.sp_register_mup));
        assertEquals(View.VISIBLE, reg.findViewById(R.id.sp_register_mup).getVisibility());
        assertEquals(View.GONE, reg.findViewById(R.id.sp_register_mandal).getVisibility());

        // Birthday tomorrow: not yet this year's age.
        LocalDate dob = LocalDate.now().minusYears(20).plusDays(1);
        // The DOB field shows the date as year-month-day, and the age counts only full years. A
        // birthday twenty years back but one day ahead means 19 years and 364 days, so it shows
        // 19.
        pickDob(reg, dob);
        assertEquals(dob.toString(), text(reg, R.id.et_register_dob));
        assertEquals("19", text(reg, R.id.et_register_agecalculate));
    }

    @Test
    public void checksRunInOrderAndNothingIsPostedUntilTheyPass() {
        RegistrationActivity reg = open();
        // The user count is recorded so the end of the test can prove that no refused save stored
        // anything.
        int users = PortalTestSupport.data().getAsJsonArray("users").size();
        // The empty form fails on the Aadhaar check first.
        assertEquals("Please Enter Valid adhara No", save(reg));
        set(reg, R.id.et_register_adhaar, "234123412345");
        assertEquals("Please Enter Valid adhara No", save(reg));
        set(reg, R.id.et_register_adhaar, AADHAAR);
        assertEquals("Please Enter First Name", save(reg));

        // With every field up to the district valid, the next refusal is the district.
        fillAllButDistrict(reg, "newcandidate");
        assertEquals("Please Select District", save(reg));
        selectDistrictConstituencyMandal(reg);
        // A nine-year-old is refused on age; the later 2000 date passes.
        pickDob(reg, LocalDate.now().minusYears(9));
        assertEquals("Please Enter Valid Age", save(reg));
        pickDob(reg, LocalDate.of(2000, 6, 15));

        set(reg, R.id.et_register_emailid, "new.candidate@mail");
        // The email refusal is set as the field's error, not shown as a toast, so the value save
        // returns is ignored here.
        save(reg);
        assertEquals("Please Enter Valid Email", ((EditText) reg.findViewById(R.id.et_register_emailid)).getError().toString());
        set(reg, R.id.et_register_emailid, "new.candidate@mail.example");

        String passwordRule = "Password must contain at-least 5 characters, including letters, special characters and numbers";
        // "Abcd123" has no special character and "Ab@1" has only four characters. Both get the
        // same rule message, and each weak value labels its own failure.
        for (String weak : new String[]{"Abcd123", "Ab@1"}) {
            set(reg, R.id.et_register_password, weak);
            set(reg, R.id.et_register_repassword, weak);
            assertEquals(weak, passwordRule, save(reg));
        }
        set(reg, R.id.et_register_password, "New@1234");
        set(reg, R.id.et_register_repassword, "New@1235");
        // Matching is checked after strength. The expected text ends with a space.
        assertEquals("Password and confirm password should be same ", save(reg));

        // A spinner reloaded for another district or constituency is back at its prompt and holds no choice.
        set(reg, R.id.et_register_repassword, "New@1234");
        // Picking district 2 reloads the constituency list with one row besides the prompt and
        // drops the earlier choice, so the constituency check now fails. The mandal then fails the
        // same way.
        select(reg, R.id.sp_register_district, 2, R.id.sp_register_con, 2);
        assertEquals("Please Select Constituency", save(reg));
        select(reg, R.id.sp_register_con, 1, R.id.sp_register_mandal, 2);
        assertEquals("Please Select Mandel", save(reg));

        // No refused save finished the form or stored a user.
        assertFalse(reg.isFinishing());
        assertEquals(users, PortalTestSupport.data().getAsJsonArray("users").size());
    }

    @Test
    public void validFormIsPostedAndTheNewUserSignsIn() {
        RegistrationActivity reg = open();
        fill(reg, "newcandidate");
        reg.findViewById(R.id.btn_register_save).performClick();
        // A valid save finishes the form, and the toast names the username to sign in with.
        PortalTestSupport.idleUntil(reg::isFinishing);
        assertEquals("Registered successfully. Please sign in with user name newcandidate", ShadowToast.getTextOfLatestToast());

        // Finds the stored record for the new username; its profile holds the submitted fields.
        JsonObject profile = null;
        for (JsonElement u : PortalTestSupport.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("username").getAsString().equals("newcandidate")) {
                profile = u.getAsJsonObject().getAsJsonObject("profile");
            }
        }
        assertEquals("Ravi", profile.get("firstname").getAsString());
        assertEquals("2001-12-31", profile.get("dob").getAsString());
        // The Aadhaar is stored as a number, and district, constituency and mandal as numeric ids.
        // isRural is true because urban was never clicked.
        assertEquals(Long.parseLong(AADHAAR), profile.get("aadharNumber").getAsLong());
        assertEquals(501, profile.get("district").getAsInt());
        assertEquals(5101, profile.get("constititionId").getAsInt());
        assertEquals(6101, profile.get("mndlMunc").getAsInt());
        assertTrue(profile.get("isRural").getAsBoolean());
        assertFalse(profile.get("isDomicile").getAsBoolean());

        // Signing in with the new credentials routes to the candidate dashboard.
        assertEquals(DashboardActivity.class.getName(),
                PortalTestSupport.signIn("newcandidate", "New@1234").getComponent().getClassName());
    }

    @Test
    public void takenUserNameIsShownAndTheFormStays() {
        RegistrationActivity reg = open();
        fill(reg, "candidate");
        reg.findViewById(R.id.btn_register_save).performClick();
        // A taken username is refused with the server's message shown as a toast.
        PortalTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("[User name already exists]", ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());
    }

    /**
     * Opens the form from the sign-up button and waits for the religion, category and state lists.
     */
    private static RegistrationActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.sign_up_btn).performClick();
        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // All three lists load asynchronously. More than one row means data arrived beyond the
        // prompt.
        PortalTestSupport.idleUntil(() -> count(reg, R.id.sp_register_religion) > 1
                && count(reg, R.id.sp_register_category) > 1 && count(reg, R.id.sp_register_state) > 1);
        return reg;
    }

    /**
     * A valid rural form: Riverside East, Riverbend mandal, born 31 December 2001, not resident.
     */
    private static void fill(RegistrationActivity reg, String username) {
        fillAllButDistrict(reg, username);
        selectDistrictConstituencyMandal(reg);
    }

    /**
     * The valid form with the district (and so constituency and mandal) left at its prompt.
     */
    private static void fillAllButDistrict(RegistrationActivity reg, String username) {
        set(reg, R.id.et_register_adhaar, AADHAAR);
        set(reg, R.id.et_register_firstname, "Ravi");
        set(reg, R.id.et_register_lastname, "Teja");
        pickDob(reg, LocalDate.of(2001, 12, 31));
        reg.findViewById(R.id.rb_register_male).performClick();
        reg.findViewById(R.id.rb_register_unmarried).performClick();
        // A loads value of 0 means this spinner has no dependent list to wait for.
        select(reg, R.id.sp_register_religion, 1, 0, 0);
        select(reg, R.id.sp_register_category, 2, 0, 0);
        set(reg, R.id.et_register_income, "120000");
        set(reg, R.id.et_register_emailid, "new.candidate@mail.example");
        set(reg, R.id.et_register_mobileno, "9876543210");
        set(reg, R.id.et_register_mobile_alternate, "9876543211");
        // Picking the state loads the districts but leaves the district at its prompt, which is
        // the point of this helper.
        select(reg, R.id.sp_register_state, 1, R.id.sp_register_district, 3);
        set(reg, R.id.et_register_panchayat, "Riverbend");
        set(reg, R.id.et_register_village, "Riverbend");
        set(reg, R.id.et_register_houseno, "2-14 Canal Street");
        set(reg, R.id.et_register_pincode, "520001");
        set(reg, R.id.et_register_username, username);
        set(reg, R.id.et_register_password, "New@1234");
        set(reg, R.id.et_register_repassword, "New@1234");
    }

    /**
     * Selects the first district, constituency and mandal, waiting for each dependent list of
     * three rows.
     */
    private static void selectDistrictConstituencyMandal(RegistrationActivity reg) {
        select(reg, R.id.sp_register_district, 1, R.id.sp_register_con, 3);
        select(reg, R.id.sp_register_con, 1, R.id.sp_register_mandal, 3);
        select(reg, R.id.sp_register_mandal, 1, 0, 0);
    }

    private static void pickDob(RegistrationActivity reg, LocalDate date) {
        reg.findViewById(R.id.et_register_dob).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so the month value is lowered by one. The positive
        // button fires the form's date listener.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects a spinner row and, when loads is set, waits until that spinner holds the count of rows;
     * then lets the loads that the form's own placeholder selections start land too.
     */
    private static void select(RegistrationActivity reg, int spinner, int position, int loads, int rows) {
        ((Spinner) reg.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        if (loads != 0) {
            PortalTestSupport.idleUntil(() -> count(reg, loads) == rows);
            // Once the count matches, another 300 ms of real time lets any later reload replace
            // the list. The count is then checked again, so such a reload fails the test.
            long settled = System.currentTimeMillis() + 300;
            PortalTestSupport.idleUntil(() -> System.currentTimeMillis() > settled);
            assertEquals(rows, count(reg, loads));
        }
    }

    private static String save(RegistrationActivity reg) {
        // Clearing toasts first means the returned text belongs to this click, and is null when
        // the click shows none.
        ShadowToast.reset();
        reg.findViewById(R.id.btn_register_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static int count(RegistrationActivity reg, int spinner) {
        Spinner s = reg.findViewById(spinner);
        // Returns zero while no adapter is set, so waits can poll before a list arrives.
        return s.getAdapter() == null ? 0 : s.getAdapter().getCount();
    }

    private static List<String> values(RegistrationActivity reg, int spinner) {
        Spinner s = reg.findViewById(spinner);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            // Every registration list's rows are Religion items, read through getValue.
            out.add(((Religion) s.getAdapter().getItem(i)).getValue());
        }
        return out;
    }

    private static void set(RegistrationActivity reg, int id, String value) {
        ((EditText) reg.findViewById(id)).setText(value);
    }

    private static String text(RegistrationActivity reg, int id) {
        return ((EditText) reg.findViewById(id)).getText().toString();
    }
}

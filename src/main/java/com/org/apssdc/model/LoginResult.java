/*
 * Holds one person's profile record as eighty-five private fields, each with a plain getter and
 * setter and no validation, so values pass in and out unchanged. Many fields are typed Object, so
 * a reader has to know or test the runtime type before using the value. The rest are String, Long,
 * Boolean or the nested PlaceOfWork and UserMaster types. Only getState and getLastname change
 * what they return, replacing a null field with 1 and an empty string; every other getter returns
 * null for a field never set. Instances share no state and need no particular order of calls.
 */
package com.org.apssdc.model;

public class LoginResult {

    /**
     * Held as a Long, so any leading zeros in the source value are lost and a value above
     * Long.MAX_VALUE cannot be stored.
     */
    private Long aadharNumber;
    /**
     * Object-typed fields such as this one keep whatever instance is assigned. A caller casting
     * the getter's result to the wrong type gets a ClassCastException, and gets null when nothing
     * was set.
     */
    private Object specializationID;
    private Object academicType;
    private Object department;
    /**
     * Text fields like this are stored exactly as given; no trimming, format check or null
     * replacement happens in this class.
     */
    private String officialEmailID;
    private Object reportingManager;
    /**
     * District, state, caste, religion and similar values are numeric Long fields; of these only
     * state has a fallback when null (see getState).
     */
    private Long district;
    private String designation;
    private Object trainercourse;
    private Object iscertified;
    /**
     * Dates such as this one, dob, dateOfJoining and modifiedDate are kept as String with no
     * parsing, so their format is whatever the setter received; relievedDate and renewalDate are
     * Object instead.
     */
    private String createdDate;
    /**
     * Shared by two accessor pairs, getID/setID and getId/setId, so a write through one pair is
     * visible through the other.
     */
    private Long id;
    private Object registerNo;
    private Object placedCompany;
    private Object fmlyBlgSchGrp;
    private Object spocContact;
    /**
     * Separate from addressline further down. The names differ only in the case of one letter,
     * this one is Object and that one is String, and their accessors do not share data.
     */
    private Object addressLine;
    private Object skill;
    private Object modifiedBy;
    /**
     * freefield1 to freefield7 are untyped slots; nothing in this class gives them a meaning or a
     * fixed type.
     */
    private Object freefield3;
    private Object freefield4;
    private String gender;
    private Object freefield1;
    private String modifiedDate;
    private String lastname;
    /**
     * A Long, separate from the Object-typed status field, so the two can hold different values at
     * the same time.
     */
    private Long statusEngg;
    private Object blgBPLCategory;
    private Object freefield2;
    private Object placedRole;
    private String dob;
    private Object experiencein;
    private Object freefield7;
    /**
     * The getter returns this reference itself, not a copy, so changes made to the returned
     * PlaceOfWork are seen through this record.
     */
    private PlaceOfWork placeOfWork;
    private Object relievedDate;
    private String addressline;
    private String bloodGrop;
    private Object freefield6;
    private Object contractPeriod;
    private Object freefield5;
    /**
     * The freeboolean fields are Object, not Boolean; check with instanceof before casting.
     */
    private Object freeboolean2;
    /**
     * May stay null in the field even though getState never returns null.
     */
    private Long state;
    private Object freeboolean3;
    private Object freeboolean1;
    /**
     * Held as Long, so leading zeros, a plus sign or spacing in the source value cannot be kept.
     */
    private Long alternatecontact;
    private Object pocID;
    private Object physicallyChallengedDescripton;
    private Object qualification;
    private String dateOfJoining;
    private Object createdBy;
    private String street;
    private Object mandal;
    private String firstname;
    private Object renewalDate;
    private Object dpPath;
    private Object fatherName;
    /**
     * Text rather than Boolean, so callers must compare its content; nothing here limits which
     * strings are accepted.
     */
    private String isUnEmployed;
    private String maritalstatus;
    private Object motherName;
    /**
     * Whole numbers only; a fractional amount cannot be represented in a Long.
     */
    private Long fmlyAnnualIncome;
    private Object motherTongue;
    private String ward;
    private Object certificateno;
    private String village;
    private Long casteID;
    /**
     * Boolean fields here may be null, and unboxing a null into a boolean, for example in an if
     * test, throws NullPointerException.
     */
    private Boolean isRural;
    private Long constititionID;
    private Object status;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String role;
    private Boolean isDomicile;
    private Object certifiedother;
    private Object spouseName;
    private Object pincode;
    private String panchayat;
    private String employeeName;
    private Object spocEmail;
    private Object salary;
    private Long mndlMunc;
    private Long religion;
    private Boolean physicallyChallenged;
    /**
     * Independent of the religion field above; setting one does not update the other.
     */
    private Long religionID;
    private Object certificatevalid;
    private Object certifiedby;
    private Object otherDesignation;
    private Object placedLocation;
    /**
     * Nested type held by reference; stays null until setUserMaster is called.
     */
    private UserMaster userMaster;

    /**
     * Returns the same id field as getId, so the two always agree.
     */
    public Long getID() {

        return id;
    }

    /**
     * Writes the same field as setId; whichever of the two is called last decides the id.
     */
    public void setID(Long id) {
        this.id = id;
    }

    public Long getCasteID() {
        return casteID;
    }

    public void setCasteID(Long casteID) {
        this.casteID = casteID;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public Long getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(Long aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public Object getSpocContact() {
        return spocContact;
    }

    public void setSpocContact(Object spocContact) {
        this.spocContact = spocContact;
    }

    public Object getSpocEmail() {
        return spocEmail;
    }

    public void setSpocEmail(Object spocEmail) {
        this.spocEmail = spocEmail;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Object getFatherName() {
        return fatherName;
    }

    public void setFatherName(Object fatherName) {
        this.fatherName = fatherName;
    }

    public Object getMotherName() {
        return motherName;
    }

    public void setMotherName(Object motherName) {
        this.motherName = motherName;
    }

    public Object getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(Object spouseName) {
        this.spouseName = spouseName;
    }

    /**
     * Returns the stored Object as is; a cast to Boolean fails with ClassCastException if a
     * different type was set.
     */
    public Object getFreeboolean1() {
        return freeboolean1;
    }

    public void setFreeboolean1(Object freeboolean1) {
        this.freeboolean1 = freeboolean1;
    }

    public Object getFreeboolean2() {
        return freeboolean2;
    }

    public void setFreeboolean2(Object freeboolean2) {
        this.freeboolean2 = freeboolean2;
    }

    public Object getFreeboolean3() {
        return freeboolean3;
    }

    public void setFreeboolean3(Object freeboolean3) {
        this.freeboolean3 = freeboolean3;
    }

    public Object getQualification() {
        return qualification;
    }

    public void setQualification(Object qualification) {
        this.qualification = qualification;
    }

    public Object getSkill() {
        return skill;
    }

    public void setSkill(Object skill) {
        this.skill = skill;
    }

    public Object getExperiencein() {
        return experiencein;
    }

    public void setExperiencein(Object experiencein) {
        this.experiencein = experiencein;
    }

    public Object getFreefield4() {
        return freefield4;
    }

    public void setFreefield4(Object freefield4) {
        this.freefield4 = freefield4;
    }

    public Object getFreefield5() {
        return freefield5;
    }

    public void setFreefield5(Object freefield5) {
        this.freefield5 = freefield5;
    }

    public Object getFreefield6() {
        return freefield6;
    }

    public void setFreefield6(Object freefield6) {
        this.freefield6 = freefield6;
    }

    public Object getFreefield7() {
        return freefield7;
    }

    public void setFreefield7(Object freefield7) {
        this.freefield7 = freefield7;
    }

    /**
     * The freefield getters and setters only move the reference; no conversion or default applies.
     */
    public Object getFreefield1() {
        return freefield1;
    }

    public void setFreefield1(Object freefield1) {
        this.freefield1 = freefield1;
    }

    public Object getFreefield2() {
        return freefield2;
    }

    public void setFreefield2(Object freefield2) {
        this.freefield2 = freefield2;
    }

    public Object getFreefield3() {
        return freefield3;
    }

    public void setFreefield3(Object freefield3) {
        this.freefield3 = freefield3;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Long getReligionID() {
        return religionID;
    }

    public void setReligionID(Long religionID) {
        this.religionID = religionID;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Typed Object and unrelated to getStatusEngg, which reads a separate Long field.
     */
    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }


    public Object getPocID() {
        return pocID;
    }

    public void setPocID(Object pocID) {
        this.pocID = pocID;
    }

    /**
     * Returns null until setUserMaster has been called.
     */
    public UserMaster getUserMaster() {
        return userMaster;
    }

    public void setUserMaster(UserMaster userMaster) {
        this.userMaster = userMaster;
    }

    public Object getIscertified() {
        return iscertified;
    }

    public void setIscertified(Object iscertified) {
        this.iscertified = iscertified;
    }

    public Object getCertifiedby() {
        return certifiedby;
    }

    public void setCertifiedby(Object certifiedby) {
        this.certifiedby = certifiedby;
    }

    public Object getCertifiedother() {
        return certifiedother;
    }

    public void setCertifiedother(Object certifiedother) {
        this.certifiedother = certifiedother;
    }

    public Object getCertificatevalid() {
        return certificatevalid;
    }

    public void setCertificatevalid(Object certificatevalid) {
        this.certificatevalid = certificatevalid;
    }

    public Object getCertificateno() {
        return certificateno;
    }

    public void setCertificateno(Object certificateno) {
        this.certificateno = certificateno;
    }

    public PlaceOfWork getPlaceOfWork() {
        return placeOfWork;
    }

    public void setPlaceOfWork(PlaceOfWork placeOfWork) {
        this.placeOfWork = placeOfWork;
    }

    public Long getStatusEngg() {
        return statusEngg;
    }

    public void setStatusEngg(Long statusEngg) {
        this.statusEngg = statusEngg;
    }

    public String getDateOfJoining() {
        return dateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public Object getRelievedDate() {
        return relievedDate;
    }

    public void setRelievedDate(Object relievedDate) {
        this.relievedDate = relievedDate;
    }

    /**
     * Reads the Object-typed addressLine, not the String addressline returned by getAddressline.
     */
    public Object getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(Object addressLine) {
        this.addressLine = addressLine;
    }

    /**
     * Substitutes 1 when no state is stored, so callers never see null. The substitute is not
     * written back, so the field itself stays null. Example: after setState(null) this returns 1L,
     * and after setState(5L) it returns 5L.
     */
    public Long getState() {
        if (state == null) {
            return 1L;
        }
        return state;
    }

    /**
     * Stores null as given; the fallback of 1 is applied only on read.
     */
    public void setState(Long state) {
        this.state = state;
    }

    /**
     * No default here: returns null when unset, unlike getState.
     */
    public Long getDistrict() {
        return district;
    }

    public void setDistrict(Long district) {
        this.district = district;
    }

    public Object getPincode() {
        return pincode;
    }

    public void setPincode(Object pincode) {
        this.pincode = pincode;
    }

    public Object getMandal() {
        return mandal;
    }

    public void setMandal(Object mandal) {
        this.mandal = mandal;
    }

    public Object getRenewalDate() {
        return renewalDate;
    }

    public void setRenewalDate(Object renewalDate) {
        this.renewalDate = renewalDate;
    }

    public Object getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(Object contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public String getOfficialEmailID() {
        return officialEmailID;
    }

    public void setOfficialEmailID(String officialEmailID) {
        this.officialEmailID = officialEmailID;
    }

    public Object getOtherDesignation() {
        return otherDesignation;
    }

    public void setOtherDesignation(Object otherDesignation) {
        this.otherDesignation = otherDesignation;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getSpecializationID() {
        return specializationID;
    }

    public void setSpecializationID(Object specializationID) {
        this.specializationID = specializationID;
    }

    public Object getTrainercourse() {
        return trainercourse;
    }

    public void setTrainercourse(Object trainercourse) {
        this.trainercourse = trainercourse;
    }

    public Object getReportingManager() {
        return reportingManager;
    }

    public void setReportingManager(Object reportingManager) {
        this.reportingManager = reportingManager;
    }

    /**
     * Same field as getID, so either spelling returns the same value.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Reads the String addressline; see getAddressLine for the separate Object field.
     */
    public String getAddressline() {
        return addressline;
    }

    public void setAddressline(String addressline) {
        this.addressline = addressline;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public Long getFmlyAnnualIncome() {
        return fmlyAnnualIncome;
    }

    public void setFmlyAnnualIncome(Long fmlyAnnualIncome) {
        this.fmlyAnnualIncome = fmlyAnnualIncome;
    }

    /**
     * Substitutes an empty string for null, so callers can concatenate or call length() without a
     * null check; the field is not changed. Example: with firstname X and lastname never set,
     * firstname + " " + getLastname() gives "X " rather than "X null".
     */
    public String getLastname() {

        if (lastname == null) {
            return "";
        }
        return lastname;
    }

    /**
     * Null is stored as null; only getLastname turns it into an empty string.
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMaritalstatus() {
        return maritalstatus;
    }

    public void setMaritalstatus(String maritalstatus) {
        this.maritalstatus = maritalstatus;
    }

    public Object getRegisterNo() {
        return registerNo;
    }

    public void setRegisterNo(Object registerNo) {
        this.registerNo = registerNo;
    }

    public Object getPlacedCompany() {
        return placedCompany;
    }

    public void setPlacedCompany(Object placedCompany) {
        this.placedCompany = placedCompany;
    }

    public Object getPlacedRole() {
        return placedRole;
    }

    public void setPlacedRole(Object placedRole) {
        this.placedRole = placedRole;
    }

    public Object getPlacedLocation() {
        return placedLocation;
    }

    public void setPlacedLocation(Object placedLocation) {
        this.placedLocation = placedLocation;
    }

    public Object getSalary() {
        return salary;
    }

    public void setSalary(Object salary) {
        this.salary = salary;
    }

    public Long getMndlMunc() {
        return mndlMunc;
    }

    public void setMndlMunc(Long mndlMunc) {
        this.mndlMunc = mndlMunc;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getPanchayat() {
        return panchayat;
    }

    public void setPanchayat(String panchayat) {
        this.panchayat = panchayat;
    }

    /**
     * May return null, so test it with Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getPhysicallyChallenged() {
        return physicallyChallenged;
    }

    public void setPhysicallyChallenged(Boolean physicallyChallenged) {
        this.physicallyChallenged = physicallyChallenged;
    }

    public Object getPhysicallyChallengedDescripton() {
        return physicallyChallengedDescripton;
    }

    public void setPhysicallyChallengedDescripton(Object physicallyChallengedDescripton) {
        this.physicallyChallengedDescripton = physicallyChallengedDescripton;
    }

    /**
     * Reads religion, which is a separate Long from religionID.
     */
    public Long getReligion() {
        return religion;
    }

    public void setReligion(Long religion) {
        this.religion = religion;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    /**
     * Reads isRural, although the accessor names drop the field's is prefix. Returns null when
     * never set.
     */
    public Boolean getRural() {
        return isRural;
    }

    public void setRural(Boolean rural) {
        isRural = rural;
    }

    /**
     * Reads isDomicile and, like getRural, returns null when never set.
     */
    public Boolean getDomicile() {
        return isDomicile;
    }

    public void setDomicile(Boolean domicile) {
        isDomicile = domicile;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public Object getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(Object motherTongue) {
        this.motherTongue = motherTongue;
    }

    public String getBloodGrop() {
        return bloodGrop;
    }

    public void setBloodGrop(String bloodGrop) {
        this.bloodGrop = bloodGrop;
    }

    public Object getFmlyBlgSchGrp() {
        return fmlyBlgSchGrp;
    }

    public void setFmlyBlgSchGrp(Object fmlyBlgSchGrp) {
        this.fmlyBlgSchGrp = fmlyBlgSchGrp;
    }

    public Object getBlgBPLCategory() {
        return blgBPLCategory;
    }

    public void setBlgBPLCategory(Object blgBPLCategory) {
        this.blgBPLCategory = blgBPLCategory;
    }

    public String getIsUnEmployed() {
        return isUnEmployed;
    }

    public void setIsUnEmployed(String isUnEmployed) {
        this.isUnEmployed = isUnEmployed;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Long getConstititionID() {
        return constititionID;
    }

    public void setConstititionID(Long constititionID) {
        this.constititionID = constititionID;
    }

    public Object getDpPath() {
        return dpPath;
    }

    public void setDpPath(Object dpPath) {
        this.dpPath = dpPath;
    }

    public Long getAlternatecontact() {
        return alternatecontact;
    }

    public void setAlternatecontact(Long alternatecontact) {
        this.alternatecontact = alternatecontact;
    }

    public Object getAcademicType() {
        return academicType;
    }

    public void setAcademicType(Object academicType) {
        this.academicType = academicType;
    }

}

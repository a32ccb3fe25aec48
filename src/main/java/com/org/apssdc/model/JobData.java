/*
 * Bundles two application lists with two counts. The counts are stored separately and nothing here
 * derives them from the list sizes, so they agree only if callers set them to agree.
 */
package com.org.apssdc.model;

import java.io.Serializable;
import java.util.List;

public class JobData implements Serializable {

    private List<CandidateApplication>  candidateApplications;
    private List<CandidateJobApplications> candidateJobApplications;
    private long candidateApplicationCount;
    private long jobApplicationCout;

    /**
     * Leaves both lists null and both counts 0.
     */
    public JobData() {

    }

    /**
     * getCandidateApplications and getCandidateApplicationsList read the same field, and either
     * setter replaces it, so the two accessor pairs can be used interchangeably.
     */
    public List<CandidateApplication> getCandidateApplications() {
        return candidateApplications;
    }

    public void setCandidateApplications(List<CandidateApplication> candidateApplications) {
        this.candidateApplications = candidateApplications;
    }

    /**
     * Despite the List suffix in their names, these accessors read and write the
     * candidateJobApplications field.
     */
    public List<CandidateJobApplications> getCandidateJobApplicationsList() {
        return candidateJobApplications;
    }

    public void setCandidateJobApplicationsList(List<CandidateJobApplications> candidateJobApplications) {
        this.candidateJobApplications = candidateJobApplications;
    }

    public long getCandidateApplicationCount() {
        return candidateApplicationCount;
    }

    public void setCandidateApplicationCount(long candidateApplicationCount) {
        this.candidateApplicationCount = candidateApplicationCount;
    }

    public long getJobApplicationCout() {
        return jobApplicationCout;
    }

    public void setJobApplicationCout(long jobApplicationCout) {
        this.jobApplicationCout = jobApplicationCout;
    }

    public List<CandidateApplication> getCandidateApplicationsList() {
        return candidateApplications;
    }

    public void setCandidateApplicationsList(List<CandidateApplication> candidateApplications) {
        this.candidateApplications = candidateApplications;
    }
}

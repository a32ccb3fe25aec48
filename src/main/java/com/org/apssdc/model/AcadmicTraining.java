/*
 * Gson model holding the two batch lists of one training payload: college batches under
 * "College_Batches" and TC batches under "TC_Batches". A list is null when its key is absent.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcadmicTraining {

	@SerializedName("College_Batches")
	private List<AcademicCollegeBatch> collegeBatches;

	@SerializedName("TC_Batches")
	private List<AcademicTCBatch> tCBatches;

	public void setCollegeBatches(List<AcademicCollegeBatch> collegeBatches){
		this.collegeBatches = collegeBatches;
	}

	public List<AcademicCollegeBatch> getCollegeBatches(){
		return collegeBatches;
	}

	public void setTCBatches(List<AcademicTCBatch> tCBatches){
		this.tCBatches = tCBatches;
	}

	public List<AcademicTCBatch> getTCBatches(){
		return tCBatches;
	}
 }

/*
 * Plain holder for four admin dashboard counts, named by its fields, with getters and setters and
 * no JSON annotations.
 */
package com.org.apssdc.model;

public class AdminData {

	private int PlacedCount;

	private int TraininedCount;

	private int UndertrainingCount;

	private int CertifiedCount;

	public void setPlacedCount(int placedCount){
		this.PlacedCount = placedCount;
	}

	public int getPlacedCount(){
		return PlacedCount;
	}

	public void setTraininedCount(int traininedCount){
		this.TraininedCount = traininedCount;
	}

	public int getTraininedCount(){
		return TraininedCount;
	}

	public void setUndertrainingCount(int undertrainingCount){
		this.UndertrainingCount = undertrainingCount;
	}

	public int getUndertrainingCount(){
		return UndertrainingCount;
	}

	public void setCertifiedCount(int certifiedCount){
		this.CertifiedCount = certifiedCount;
	}

	public int getCertifiedCount(){
		return CertifiedCount;
	}
}

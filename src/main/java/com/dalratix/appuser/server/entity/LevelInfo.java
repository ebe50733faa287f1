/*
 * Holds a user's level data: grade, points still needed (diffIntegral) and point totals kept as
 * strings. nextLevelProgress maps the grade to a fixed point threshold, and currentProgress
 * subtracts the remaining points from that threshold.
 */
package com.dalratix.appuser.server.entity;

public class LevelInfo {


  private int diffIntegral;
  private int grade;
  private String isTopGrade;
  private String signStatus;
  private String totalIntegral;
  private String yearIntegral;

  //当前等级进度
  public int currentProgress() {
   // Example: grade 2 gives 20000, and with diffIntegral 5000 the result is 15000. When
   // diffIntegral exceeds the threshold, the result is clamped to 0.
   return Math.max(nextLevelProgress() - diffIntegral, 0);
  }

  public int getDiffIntegral() {
    return diffIntegral;
  }

  public int getGrade() {
    return grade;
  }

  public String getIsTopGrade() {
    return isTopGrade;
  }

  public String getSignStatus() {
    return signStatus;
  }

  public String getTotalIntegral() {
    return totalIntegral;
  }

  public String getYearIntegral() {
    return yearIntegral;
  }

  //下一次等级进度
  public int nextLevelProgress() {
    int nextLevel;
    // Grade 0 maps to 0. Grades above 3, and negative grades, all use 150000.
    switch (grade) {
      case 0:
        nextLevel = 0;
        break;
      case 1:
        nextLevel = 10000;
        break;
      case 2:
        nextLevel = 20000;
        break;
      case 3:
        nextLevel = 50000;
        break;
      default:
        nextLevel = 150000;
        break;
    }
    return nextLevel;
  }

  public void setDiffIntegral(int diffIntegral) {
    this.diffIntegral = diffIntegral;
  }

  public void setGrade(int grade) {
    this.grade = grade;
  }

  public void setIsTopGrade(String isTopGrade) {
    this.isTopGrade = isTopGrade;
  }

  public void setSignStatus(String signStatus) {
    this.signStatus = signStatus;
  }

  public void setTotalIntegral(String totalIntegral) {
    this.totalIntegral = totalIntegral;
  }

  public void setYearIntegral(String yearIntegral) {
    this.yearIntegral = yearIntegral;
  }
}

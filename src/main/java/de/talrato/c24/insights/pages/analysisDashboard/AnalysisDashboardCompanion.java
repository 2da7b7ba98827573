package de.talrato.c24.insights.pages.analysisDashboard;

public final class AnalysisDashboardCompanion {
  public static final AnalysisDashboardDirections companion;

  static {
    companion = new AnalysisDashboardDirections(null);
  }

  private AnalysisDashboardCompanion() {
  }
}

/*
 * Describes one selectable option with a name and a string option_id, plus an optional grade_arr
 * of nested GradeArrBean choices, giving a two-level list.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class OptionList {
    private List<GradeArrBean> grade_arr;
    private String name;
    /**
     * option_id is a String, so comparisons need equals, and ids such as leading-zero codes keep
     * their form.
     */
    private String option_id;

    public List<GradeArrBean> getGrade_arr() {
        return grade_arr;
    }

    public void setGrade_arr(List<GradeArrBean> grade_arr) {
        this.grade_arr = grade_arr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }


    /**
     * Static nested, with the same name and option_id fields as its parent but no further list, so
     * nesting stops at this level.
     */
    public static class GradeArrBean {
        private String name;
        private String option_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOption_id() {
            return option_id;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }
    }
}

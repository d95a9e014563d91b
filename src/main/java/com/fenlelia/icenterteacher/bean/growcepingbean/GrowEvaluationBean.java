/*
 * Holds a tree read top-down as data, then list, then result_list, each a single object, and only
 * below that are lists: proposal_data of proposal strings and result_data of named groups of
 * itemtitle and value pairs. None of these classes implements Serializable. The innermost ListBean
 * has getters but no setters, so its two fields can be filled only by writing the fields directly,
 * as reflection does, and code using this class alone can't set them.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.List;

public class GrowEvaluationBean {
    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public static class DataBean {
        /**
         * A single ListBeanX, not a list, though the field is named list; null until set.
         */
        private ListBeanX list;

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }


        /**
         * Holds one ResultListBean; a reader goes getData().getList().getResult_list() and must
         * null-check each step.
         */
        public static class ListBeanX {
            private ResultListBean result_list;

            public ResultListBean getResult_list() {
                return result_list;
            }

            public void setResult_list(ResultListBean result_list) {
                this.result_list = result_list;
            }


            public static class ResultListBean {
                private String data_title;
                private List<ProposalDataBean> proposal_data;
                /**
                 * An int stored next to proposal_data; nothing here relates its value to whether
                 * proposal_data is null or empty.
                 */
                private int proposal_state;
                /**
                 * Each ResultDataBean is a named group whose own list holds the itemtitle and
                 * value rows.
                 */
                private List<ResultDataBean> result_data;

                public String getData_title() {
                    return data_title;
                }

                public void setData_title(String data_title) {
                    this.data_title = data_title;
                }

                public List<ProposalDataBean> getProposal_data() {
                    return proposal_data;
                }

                public void setProposal_data(List<ProposalDataBean> proposal_data) {
                    this.proposal_data = proposal_data;
                }

                public int getProposal_state() {
                    return proposal_state;
                }

                public void setProposal_state(int proposal_state) {
                    this.proposal_state = proposal_state;
                }

                public List<ResultDataBean> getResult_data() {
                    return result_data;
                }

                public void setResult_data(List<ResultDataBean> result_data) {
                    this.result_data = result_data;
                }


                /**
                 * Wraps one proposal string per entry of proposal_data.
                 */
                public static class ProposalDataBean {
                    private String proposal;

                    public String getProposal() {
                        return proposal;
                    }

                    public void setProposal(String proposal) {
                        this.proposal = proposal;
                    }
                }

                public static class ResultDataBean {
                    private List<ListBean> list;
                    private String name;

                    public List<ListBean> getList() {
                        return list;
                    }

                    public void setList(List<ListBean> list) {
                        this.list = list;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    /**
                     * No setters, so itemtitle and value stay null unless written by reflection.
                     */
                    public static class ListBean {
                        private String itemtitle;
                        private String value;

                        public String getItemtitle() {
                            return itemtitle;
                        }

                        /**
                         * Returns value as a String, so any numeric reading is left to the caller.
                         */
                        public String getValue() {
                            return value;
                        }
                    }
                }
            }
        }
    }
}

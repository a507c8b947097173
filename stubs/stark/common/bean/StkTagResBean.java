// Stand-in for the maker's stark.common framework (not available): a tag of the tag service.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() { return hashid; }

    public String getName() { return name; }
}

// Stand-in for the maker's stark.common framework (not available): a resource of the tag service.
package stark.common.bean;

public class StkResBean {
    private int id;
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;
    private String createAt;

    public int getId() { return id; }

    public String getName() { return name; }

    public String getUrl() { return url; }

    public String getThumbUrl() { return thumbUrl; }

    public String getDesc() { return desc; }

    public String getCreateAt() { return createAt; }
}
